/*
 * Mutable holder of type, para1, para2 and para3, Int values that start at zero.
 */
package com.zalveren.miaolive.model

class VipSysChargeInfo {
    var type: Int = 0
    var para1: Int = 0
    var para2: Int = 0
    var para3: Int = 0
}
