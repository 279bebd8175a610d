/*
 * Renders one frequency option of a lazy list as a tile, working out its label parts, its first
 * and last position flags and whether it is selected from the item at index i.
 */
package com.alberio.feature.highlight.ui.views.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.alberio.core.android.extensions.secondOrNull
import com.alberio.feature.highlight.ui.HighlightAdPresenter

import kotlin.Pair

private class HighlightAdIntervalItem<T>(
    private val items: List<Pair<String, String>>,
    private val freq: List<T>,
    private val selectedFreq: MutableState<String>,
    private val presenter: HighlightAdPresenter
) {
    @Composable
    fun invoke(scope: LazyItemScope, i: Int) {
        val item = items[i]
        // The label is split on the first space: the leading word and the remainder shown separately
        val words = item.first.split(" ")
        val days = words.first()
        // For example, "3 days" gives days "3" and text "days", while a one-word label gives empty
        // text; words past the second are not shown.
        val text = words.secondOrNull() ?: ""
        val isTileFirst = i == 0
        val isTileLast = i == freq.size - 1
        // A tile counts as selected when its pair's second element equals the current selected
        // value.
        val isItemSelected = item.second == selectedFreq.value
        // The handler is kept across recompositions and rebuilt only when the item or the
        // presenter changes.
        val onClick = remember(item, presenter) {
            HighlightAdFrequencyClick(selectedFreq, item, presenter)
        }

        HighlightAdFrequencyTile(
            text,
            days,
            isTileFirst,
            isTileLast,
            isItemSelected,
            onClick
        )
    }
}
