/*
 * Mutable holder of useridx, mountid and type, Int values that start at zero.
 */
package com.zalveren.miaolive.model

class MountChangeInfo {
    var useridx: Int = 0
    var mountid: Int = 0
    var type: Int = 0
}
