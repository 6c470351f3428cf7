/*
 * Mutable holder of id and anchorIdx, Int values that start at zero.
 */
package com.zalveren.miaolive.model

class VoiceGameInfo {
    var id: Int = 0
    var anchorIdx: Int = 0
}
