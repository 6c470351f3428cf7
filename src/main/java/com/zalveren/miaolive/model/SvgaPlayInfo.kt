/*
 * Mutable holder of an Int type and two non-null Strings, svgaurl and content.
 */
package com.zalveren.miaolive.model

class SvgaPlayInfo {
    var type: Int = 0
    var svgaurl: String = ""
    var content: String = ""
}
