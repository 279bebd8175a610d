@file:JvmName("ListenImpressions")

package com.fenlelia.spain.impressiontracker

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner

/**
 * Tracks the impressions of the items of type T that a lazy list shows: items are what the list
 * holds, index for index; each batch goes to onImpressionsCollected when the lifecycle pauses or
 * the items change (see LazyListItemImpressionTracker).
 */
@Composable
inline fun <reified T> listenImpressions(
    lazyListState: LazyListState,
    items: List<Any>,
    noinline onImpressionsCollected: (List<ItemImpression<T>>) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val tracker = remember(lifecycleOwner, lazyListState) {
        LazyListItemImpressionTracker(lifecycleOwner, lazyListState, onImpressionsCollected)
    }
    tracker.setItems(items)
    tracker.trackImpressions<T>()
}
