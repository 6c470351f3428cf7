/*
 * Mutable holder of four Int fields, each zero until it is assigned.
 */
package com.zalveren.miaolive.model

class RankInfo {
    var useridx: Int = 0
    var roomid: Int = 0
    var currentrank: Int = 0
    var visible: Int = 0
}
