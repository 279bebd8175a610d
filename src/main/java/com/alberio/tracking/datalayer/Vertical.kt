/*
 * Maps a category name to one of four verticals, each with a lowercase label; null or unrecognised
 * names fall back to Misc.
 */
package com.alberio.tracking.datalayer

enum class Vertical(val label: String) {
    Motor("motor"),
    RealState("real estate"),
    Jobs("jobs"),
    Misc("miscellaneous");

    companion object {
        @JvmStatic
        fun from(category: String?) = when (category) {
            "Inmobiliaria" -> RealState
            "Motor" -> Motor
            "Empleo" -> Jobs
            else -> Misc
        }
    }
}
