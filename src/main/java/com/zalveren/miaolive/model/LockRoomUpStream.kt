/*
 * Pairs a mutable Int idx, starting at zero, with a non-null String flv.
 */
package com.zalveren.miaolive.model

class LockRoomUpStream {
    var idx: Int = 0
    var flv: String = ""
}
