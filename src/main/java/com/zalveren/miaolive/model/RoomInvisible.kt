/*
 * Mutable holder of five Int fields, each zero until it is assigned.
 */
package com.zalveren.miaolive.model

class RoomInvisible {
    var useridx: Int = 0
    var roomid: Int = 0
    var visType: Int = 0
    var enterinvisible: Int = 0
    var roominvisible: Int = 0
}
