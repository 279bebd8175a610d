/*
 * Lazy list item content that shows the available credits section for the given highlight
 * configuration; the item scope parameter is not used.
 */
package com.alberio.feature.highlight.ui.views.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.alberio.feature.highlight.ui.views.HighlightConfigViewModel

private class HighlightBodyCreditsItem(private val highlightConfig: HighlightConfigViewModel) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        HighlightAdAvailableCredits(highlightConfig)
    }
}
