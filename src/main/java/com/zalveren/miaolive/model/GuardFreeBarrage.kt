/*
 * Mutable holder of four Int fields, each zero until it is assigned.
 */
package com.zalveren.miaolive.model

class GuardFreeBarrage {
    var useridx: Int = 0
    var roomid: Int = 0
    var fSBLeft: Int = 0
    var ret: Int = 0
}
