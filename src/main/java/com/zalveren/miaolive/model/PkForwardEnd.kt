/*
 * Mutable holder of three Int fields and a Long orderId, all starting at zero.
 */
package com.zalveren.miaolive.model

class PkForwardEnd {
    var fromIdx: Int = 0
    var toIdx: Int = 0
    var toRoomId: Int = 0
    var orderId: Long = 0L
}
