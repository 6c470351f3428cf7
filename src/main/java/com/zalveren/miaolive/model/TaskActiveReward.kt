/*
 * Mutable holder of four Int fields that start at zero and the String cDescription.
 */
package com.zalveren.miaolive.model

class TaskActiveReward {
    var nUserIdx: Int = 0
    var nTaskId: Int = 0
    var nTaskType: Int = 0
    var nRet: Int = 0
    var cDescription: String = ""
}
