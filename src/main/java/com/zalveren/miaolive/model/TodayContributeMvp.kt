/*
 * Mutable holder of the Int nAnchorIdx plus two non-null Strings, photo and cSvg.
 */
package com.zalveren.miaolive.model

class TodayContributeMvp {
    var nAnchorIdx: Int = 0
    var photo: String = ""
    var cSvg: String = ""
}
