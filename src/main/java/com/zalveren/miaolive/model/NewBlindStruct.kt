/*
 * @JvmField exposes its four Int fields to Java as plain public fields without getters or setters.
 */
package com.zalveren.miaolive.model

class NewBlindStruct {
    @JvmField var nCurValue: Int = 0
    @JvmField var nAllValue: Int = 0
    @JvmField var nRemainLuckTime: Int = 0
    @JvmField var nLuckTime: Int = 0
}
