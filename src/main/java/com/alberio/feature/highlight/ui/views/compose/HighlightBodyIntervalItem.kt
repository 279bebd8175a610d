/*
 * Lazy list item content that shows the interval selection section for the highlight
 * configuration, ignoring the item scope.
 */
package com.alberio.feature.highlight.ui.views.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.alberio.feature.highlight.ui.views.HighlightConfigViewModel

private class HighlightBodyIntervalItem(private val highlightConfig: HighlightConfigViewModel) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        HighlightAdInterval(highlightConfig)
    }
}
