/*
 * Mutable holder of an Int type, starting at zero, and a non-null String chargeinfo.
 */
package com.zalveren.miaolive.model

class VipChargePopup {
    var type: Int = 0
    var chargeinfo: String = ""
}
