/*
 * Pairs a minimum window width with its sizes and prints them as "width => [sizes]".
 */
package com.jalsalin.mobile.shared.config.models

data class BreakpointArray(
    val minWidth: UInt,
    val sizes: List<FuseSize>,
) {
    fun prettyPrint(): String = "$minWidth => ${sizes.joinToString(", ", "[", "]") { it.prettyPrint() }}"
}
