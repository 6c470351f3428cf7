/*
 * Mutable holder of six Int fields, each zero until it is assigned.
 */
package com.zalveren.miaolive.model

class FreeShotBarrage {
    var useridx: Int = 0
    var roomid: Int = 0
    var fSBLeft: Int = 0
    var ret: Int = 0
    var type: Int = 0
    var broadcastFsbLeft: Int = 0
}
