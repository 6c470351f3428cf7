/*
 * Mutable holder of seven Int fields that start at zero and three non-null Strings:
 * toUserNickname, photo and info.
 */
package com.zalveren.miaolive.model

class GuardExpireInfo {
    var fromUseridx: Int = 0
    var toUseridx: Int = 0
    var guardlevel: Int = 0
    var discount: Int = 0
    var price: Int = 0
    var daynum: Int = 0
    var goodsid: Int = 0
    var toUserNickname: String = ""
    var photo: String = ""
    var info: String = ""
}
