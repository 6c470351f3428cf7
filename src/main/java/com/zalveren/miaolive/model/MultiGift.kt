/*
 * Mutable holder of giftId, num and giftType, Int values that start at zero.
 */
package com.zalveren.miaolive.model

class MultiGift {
    var giftId: Int = 0
    var num: Int = 0
    var giftType: Int = 0
}
