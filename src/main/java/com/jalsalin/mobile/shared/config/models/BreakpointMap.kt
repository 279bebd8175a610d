/*
 * Holds up to five optional breakpoints, picks the one that applies to a window width, and prints
 * the ones that are set.
 */
package com.jalsalin.mobile.shared.config.models

data class BreakpointMap(
    val xs: BreakpointArray? = null,
    val s: BreakpointArray? = null,
    val m: BreakpointArray? = null,
    val l: BreakpointArray? = null,
    val xl: BreakpointArray? = null,
) {
    internal fun getBreakpoint(windowWidth: UInt): BreakpointArray? {
        // Of the set breakpoints whose minWidth is at most the width, the largest wins. For
        // example, with s=320, m=600 and width 500, s is chosen. Returns null if none fit. On a
        // tie, the first in xl-to-xs order wins.
        return listOfNotNull(xl, l, m, s, xs)
            .filter { windowWidth >= it.minWidth }
            .maxByOrNull { it.minWidth }
    }

    fun prettyPrint(): String {
        // Unset breakpoints are skipped, so an empty map prints "{" and "}" on two lines.
        val builder = StringBuilder("{")
        xs?.let { builder.append("\n  xs: ${it.prettyPrint()}") }
        s?.let { builder.append("\n  s: ${it.prettyPrint()}") }
        m?.let { builder.append("\n  m: ${it.prettyPrint()}") }
        l?.let { builder.append("\n  l: ${it.prettyPrint()}") }
        xl?.let { builder.append("\n  xl: ${it.prettyPrint()}") }
        return builder.append("\n}").toString()
    }
}
