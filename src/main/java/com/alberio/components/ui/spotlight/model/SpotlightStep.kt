/*
 * Pairs a step's targets with string resource ids for its title and text.
 */
package com.alberio.components.ui.spotlight.model

import androidx.annotation.StringRes

data class SpotlightStep(
    val targets: List<SpotlightTarget>,
    @StringRes val title: Int,
    @StringRes val text: Int,
)
