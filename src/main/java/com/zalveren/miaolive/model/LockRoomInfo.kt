/*
 * Mutable holder of idx, giftId and giftNumber, Int values that start at zero.
 */
package com.zalveren.miaolive.model

class LockRoomInfo {
    var idx: Int = 0
    var giftId: Int = 0
    var giftNumber: Int = 0
}
