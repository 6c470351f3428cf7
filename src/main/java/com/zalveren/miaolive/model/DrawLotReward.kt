/*
 * Mutable holder of userIdx, lotId and status, all zero until set; lotId is a Long.
 */
package com.zalveren.miaolive.model

class DrawLotReward {
    var userIdx: Int = 0
    var lotId: Long = 0L
    var status: Int = 0
}
