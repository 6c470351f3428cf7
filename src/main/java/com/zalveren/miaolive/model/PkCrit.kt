/*
 * Mutable holder of anchorIdx and second, Int values that start at zero.
 */
package com.zalveren.miaolive.model

class PkCrit {
    var anchorIdx: Int = 0
    var second: Int = 0
}
