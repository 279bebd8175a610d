/*
 * Draws one frequency tile in a lazy list. Each pair's first string holds a number and an interval
 * separated by a space. Its second string is the frequency value, which is compared with a shared
 * selected state. Tapping a tile writes that value back to the state and reports the change.
 */
package com.alberio.feature.highlight.ui.views.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.alberio.core.android.extensions.secondOrNull
import com.alberio.feature.highlight.ui.HighlightAdAction

private class ItemsIndexedItemContent(
    private val items: List<Pair<String, String>>,
    private val freq: List<Pair<String, String>>,
    private val selectedFreq: MutableState<String>,
    private val onAction: (HighlightAdAction) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        items[index].apply {
            val list = first.split(" ")
            // For a label such as "3 días", longNumber is "3" and interval is "días".
            val longNumber = list.first()
            val interval = list.secondOrNull().orEmpty()
            val first = index == 0
            // The last flag is measured against freq's size, not items', so it depends on the two
            // lists having the same length.
            val last: Boolean = index == (freq.size - 1)
            val selected = second == selectedFreq.value

            HighlightAdFrequencyTile(
                text = interval,
                freq = longNumber,
                isFirst = first,
                isLast = last,
                isSelected = selected
            ) {
                // The shared state is set before onAction runs, so the tapped tile shows as
                // selected whatever the action handler does.
                selectedFreq.value = this@apply.second
                onAction(HighlightAdAction.OnFrequencyChanged(this@apply.second))
            }
        }
    }
}
