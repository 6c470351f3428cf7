/*
 * Mutable holder of six fields, all zero by default; nLuckBagId is a Long and percent is a Float.
 */
package com.zalveren.miaolive.model

class BlessingBagInfo {
    var nLuckBagId: Long = 0L
    var nLevel: Int = 0
    var percent: Float = 0f
    var nStatus: Int = 0
    var remainTime: Int = 0
    var nAnchorIdx: Int = 0
}
