/*
 * Mutable holder of idx and duration, two Int values that start at zero.
 */
package com.zalveren.miaolive.model

class AddLockTime {
    var idx: Int = 0
    var duration: Int = 0
}
