/*
 * Mutable holder of useridx, guardLevel and remainhours, Int values that start at zero.
 */
package com.zalveren.miaolive.model

class GuardLevel {
    var useridx: Int = 0
    var guardLevel: Int = 0
    var remainhours: Int = 0
}
