/*
 * Mutable holder of three Int fields that start at zero and two non-null Strings, name and
 * lotteryInfo.
 */
package com.zalveren.miaolive.model

class LotteryDrawNotifyBarrage {
    var roomId: Int = 0
    var anchorIdx: Int = 0
    var serverId: Int = 0
    var name: String = ""
    var lotteryInfo: String = ""
}
