/*
 * Mutable holder of userIdx and liveTime, two Int values that start at zero.
 */
package com.zalveren.miaolive.model

class LiveDuration {
    var userIdx: Int = 0
    var liveTime: Int = 0
}
