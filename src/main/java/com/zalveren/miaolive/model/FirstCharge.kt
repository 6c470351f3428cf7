/*
 * Mutable holder of four Int fields, each zero until it is assigned.
 */
package com.zalveren.miaolive.model

class FirstCharge {
    var useridx: Int = 0
    var amount: Int = 0
    var roomid: Int = 0
    var touseridx: Int = 0
}
