/*
 * Mutable holder of a Long nLuckBagId and two Int fields, all starting at zero.
 */
package com.zalveren.miaolive.model

class BlessingBagResult {
    var nLuckBagId: Long = 0L
    var nUserIdx: Int = 0
    var nCash: Int = 0
}
