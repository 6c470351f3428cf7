/*
 * Mutable holder of three Int fields that start at zero and two non-null Strings, instrude and
 * iconUrl.
 */
package com.zalveren.miaolive.model

class EveryDayInfo {
    var num: Int = 0
    var signState: Int = 0
    var price: Int = 0
    var instrude: String = ""
    var iconUrl: String = ""
}
