/*
 * Holds the two optional pieces of state the highlight screen renders; either may be null.
 */
package com.alberio.feature.highlight.ui

import com.alberio.feature.highlight.ui.views.HighlightConfigViewModel
import com.alberio.feature.highlight.ui.views.NotEnoughCreditsViewModel

data class HighlightViewModel(
    val notEnoughCredits: NotEnoughCreditsViewModel? = null,
    val highlightConfig: HighlightConfigViewModel? = null
)
