/*
 * Mutable holder of seven Int fields that start at zero and three non-null Strings:
 * fromUserNickname, toUserNickname and chargeInfo.
 */
package com.zalveren.miaolive.model

class GuardChargeMessage {
    var roomid: Int = 0
    var useridx: Int = 0
    var daynum: Int = 0
    var openbyte: Int = 0
    var level: Int = 0
    var toUserIdx: Int = 0
    var weight: Int = 0
    var fromUserNickname: String = ""
    var toUserNickname: String = ""
    var chargeInfo: String = ""
}
