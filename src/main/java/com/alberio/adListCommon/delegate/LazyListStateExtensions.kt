/*
 * Adds a Compose helper that watches a lazy list's scroll position and calls a paging callback as
 * the user nears the end.
 */
package com.alberio.adListCommon.delegate

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Notifies [interactions] when the last visible item is within [extraDistance] items of the end of the list.
 */
@Composable
fun LazyListState.onListBottomReachedListener(
    interactions: PaginatedListUiInteractions,
    extraDistance: Int = 10
): LazyListState {
    // Keyed on this state, so the effect restarts only when a different LazyListState is passed.
    LaunchedEffect(this) {
        // Yields -1 when nothing is visible; the filter then drops both -1 and index 0.
        snapshotFlow { layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
            .distinctUntilChanged()
            .filter { lastVisibleItemIndex -> lastVisibleItemIndex > 0 }
            .collect { lastVisibleItemIndex ->
                if (lastVisibleItemIndex >= layoutInfo.totalItemsCount - 1 - extraDistance) {
                    interactions.onPageBottomReached()
                }
            }
    }
    // Returns the receiver, so the call can be chained.
    return this
}
