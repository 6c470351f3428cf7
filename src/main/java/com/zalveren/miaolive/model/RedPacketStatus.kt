/*
 * Mutable holder of a Long nRedId plus nStatus and nCash, all starting at zero.
 */
package com.zalveren.miaolive.model

class RedPacketStatus {
    var nRedId: Long = 0L
    var nStatus: Int = 0
    var nCash: Int = 0
}
