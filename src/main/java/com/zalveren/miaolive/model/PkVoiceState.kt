/*
 * Mutable holder of userIdx and status, Int values that start at zero.
 */
package com.zalveren.miaolive.model

class PkVoiceState {
    var userIdx: Int = 0
    var status: Int = 0
}
