/*
 * Mutable holder of a Long nRedId, five Int fields and two non-null Strings, nNickName and nPhoto,
 * with numbers starting at zero.
 */
package com.zalveren.miaolive.model

class RedPacketProgress {
    var nRedId: Long = 0L
    var nUserIdx: Int = 0
    var nCondition: Int = 0
    var nAnChorIdx: Int = 0
    var nTime: Int = 0
    var nDuration: Int = 0
    var nNickName: String = ""
    var nPhoto: String = ""
}
