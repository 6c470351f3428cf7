/*
 * Mutable holder of five Int fields, each zero until it is assigned.
 */
package com.zalveren.miaolive.model

class LockRoom {
    var userIdx: Int = 0
    var giftId: Int = 0
    var giftNumber: Int = 0
    var duration: Int = 0
    var count: Int = 0
}
