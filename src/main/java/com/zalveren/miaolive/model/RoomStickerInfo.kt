/*
 * Mutable holder of seven Int fields, among them x, y, dx and dy, plus the String content.
 */
package com.zalveren.miaolive.model

class RoomStickerInfo {
    var idx: Int = 0
    var type: Int = 0
    var x: Int = 0
    var y: Int = 0
    var dx: Int = 0
    var dy: Int = 0
    var imageID: Int = 0
    var content: String = ""
}
