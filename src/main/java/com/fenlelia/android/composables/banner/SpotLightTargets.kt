/*
 * Pairs a string key with a list of SpotlightTarget entries, and both default to empty.
 */
package com.fenlelia.android.composables.banner

data class SpotLightTargets(
    val key: String = "",
    val targetList: List<SpotlightTarget> = emptyList(),
)
