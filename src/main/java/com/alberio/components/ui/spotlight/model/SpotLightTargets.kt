package com.alberio.components.ui.spotlight.model

/**
 * A data class representing a group of spotlight targets.
 *
 * @property key The key identifying this spotlight target group.
 * @property targetList The list of spotlight targets in this group.
 */
data class SpotLightTargets(
    val key: String = "",
    val targetList: List<SpotlightTarget> = emptyList(),
)
