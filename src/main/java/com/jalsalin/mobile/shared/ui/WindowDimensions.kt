/*
 * Holds a window's unsigned width and height and formats them as "WxH".
 */
package com.jalsalin.mobile.shared.ui

data class WindowDimensions(
    val width: UInt,
    val height: UInt,
) {
    fun prettyPrint(): String = "${width}x${height}"
}
