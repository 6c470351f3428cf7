/*
 * Mutable holder of nAnchorIdx and nRemainTime, Int values that start at zero.
 */
package com.zalveren.miaolive.model

class NewYearAction {
    var nAnchorIdx: Int = 0
    var nRemainTime: Int = 0
}
