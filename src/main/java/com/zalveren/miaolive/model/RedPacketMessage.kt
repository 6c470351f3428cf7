/*
 * Mutable holder of four Int fields, a Long redId and two Strings, fromName and winName.
 */
package com.zalveren.miaolive.model

class RedPacketMessage {
    var msgType: Int = 0
    var anchorId: Int = 0
    var fromName: String = ""
    var winName: String = ""
    var cash: Int = 0
    var redId: Long = 0L
}
