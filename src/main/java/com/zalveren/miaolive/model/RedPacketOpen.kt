/*
 * Mutable holder of a Long nRedId, three Int fields and the String cNickName.
 */
package com.zalveren.miaolive.model

class RedPacketOpen {
    var nRedId: Long = 0L
    var nUserIdx: Int = 0
    var nAnchorIdx: Int = 0
    var nCash: Int = 0
    var cNickName: String = ""
}
