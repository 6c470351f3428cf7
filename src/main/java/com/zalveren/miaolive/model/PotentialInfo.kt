/*
 * Holds a single mutable Int, useridx, which starts at zero.
 */
package com.zalveren.miaolive.model

class PotentialInfo {
    var useridx: Int = 0
}
