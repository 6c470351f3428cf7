/*
 * Holds a single mutable Int, idx, which starts at zero.
 */
package com.zalveren.miaolive.model

class CancelLockRoom {
    var idx: Int = 0
}
