/*
 * Mutable holder of idx, roomState and enterState, Int values that start at zero.
 */
package com.zalveren.miaolive.model

class UserRoomHideInfo {
    var idx: Int = 0
    var roomState: Int = 0
    var enterState: Int = 0
}
