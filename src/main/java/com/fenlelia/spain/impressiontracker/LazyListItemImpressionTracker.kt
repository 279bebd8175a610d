/*
 * Records which lazy-list items have appeared on screen and reports them in two ways. Each newly
 * visible index becomes an ItemImpression that goes straight to the detection callback. All
 * indices gathered since the last flush go in one batch to the collection callback on lifecycle
 * pause, or when the item list changes. Visible indices are read from LazyListState layout info
 * inside a composable, filtered by item type and passed to requestUpdate. pendingIndices is the
 * shared state: it blocks repeat detections, and collectImpressions clears it.
 */
package com.fenlelia.spain.impressiontracker

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenlelia.android.extensions.koin.getActivityScope
import org.koin.core.parameter.parametersOf

class LazyListItemImpressionTracker<T>(
    lifecycleOwner: LifecycleOwner,
    val lazyListState: LazyListState,
    private val onImpressionsCollectedListener: (List<ItemImpression<T>>) -> Unit,
    private val onImpressionDetectedListener: (ItemImpression<T>) -> Unit = {},
) {

    // Indices already reported since the last flush; an index can be detected again only after
    // collectImpressions clears this list.
    private val pendingIndices = ArrayList<Int>()
    val items = mutableListOf<Any>()

    init {
        bindLifecycle(lifecycleOwner)
    }


    private fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Only onPause is handled, so the pending batch is sent when the screen leaves the
        // foreground.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                val impressions = collectImpressions()
                if (impressions.isNotEmpty()) {
                    onImpressionsCollectedListener(impressions)
                }
            }
        })
    }


    // Uses the index for both ItemImpression arguments; an index at or past items.size throws, and
    // the cast to T is not checked at runtime because T is erased.
    private fun getImpressions(indices: List<Int>): List<ItemImpression<T>> {
        val impressions = ArrayList<ItemImpression<T>>()
        indices.forEach { itemIndex ->
            items[itemIndex].let {
                impressions.add(ItemImpression(itemIndex, itemIndex, it as T))
            }
        }
        return impressions
    }

    fun collectImpressions(): List<ItemImpression<T>> {
        val impressions = getImpressions(pendingIndices)
        // Clearing after reading lets the same items be detected again after a flush, for example
        // after the screen resumes.
        pendingIndices.clear()
        return impressions
    }


    private fun updateDistinctVisibleItemsIndex(
        visibleItemsIndex: List<Int>,
        update: (List<ItemImpression<T>>) -> Unit
    ) {
        val impressionsIndicesToCollect = ArrayList<Int>()
        visibleItemsIndex.forEach {
            // For example, with pending [0, 1] and visible [1, 2, 3], indices 2 and 3 are added
            // and reported while 1 is skipped.
            if (!pendingIndices.contains(it)) {
                impressionsIndicesToCollect.add(it)
                pendingIndices.add(it)
            }
        }
        update(getImpressions(impressionsIndicesToCollect))
    }


    fun requestUpdate(visibleItemsIndex: List<Int>) {
        if (visibleItemsIndex.isNotEmpty()) {
            updateDistinctVisibleItemsIndex(visibleItemsIndex, update = { impression ->
                impression.forEach {
                    onImpressionDetectedListener(it)
                }
            })
        }
    }

    fun setItems(items: List<Any>) {
        // Lists are compared by content, so a new list with equal elements keeps its pending
        // indices unflushed.
        if (this.items != items) {
            // if the list has changed, we will collect the currently visible impressions (if any) and send them
            val impressions = collectImpressions()
            if (impressions.isNotEmpty()) {
                onImpressionsCollectedListener(impressions)
            }
        }
        // The stored list is replaced in both cases, so later lookups by index use the latest
        // items.
        this.items.clear()
        this.items.addAll(items)
    }


    val visibleItemsIndex: List<Int>
        get() {
            val visibleItemsInfo = lazyListState.layoutInfo.visibleItemsInfo
            // An empty list yields no indices, even if visibleItemsInfo still holds entries.
            if (lazyListState.layoutInfo.totalItemsCount == 0)
                return listOf()
            return visibleItemsInfo.toMutableList().map { listItem -> listItem.index }
        }

    // This reified T hides the class's T, so the type filter below uses the call's type argument.
    @Composable
    inline fun <reified T> trackImpressions() {
        val currentVisibleItemsIndex =
            remember(lazyListState) { derivedStateOf { visibleItemsIndex } }.value.toMutableList()
        LaunchedEffect(currentVisibleItemsIndex) {
            // Indices past the stored items are dropped so getImpressions stays in range, and
            // items not of type T are skipped.
            val indices = currentVisibleItemsIndex
                .filter { itemIndex ->
                    itemIndex < items.size
                }
                .filter { items[it] is T }
                .toMutableList()
            requestUpdate(indices)
        }
    }


    companion object {

        /**
         * Helper function that will prepare and enable impression tracking
         * @param onImpressionsCollectedListener Callback that will get triggered when the lifecycle is transitioning to onPause (~when it's being sent to the background)
         * @param onImpressionDetectedListener Callback that will get triggered when a new impression is detected.
         *
         */

        @Composable
        inline fun <reified T> LazyListState.trackImpressions(
            items: List<Any>,
            noinline onImpressionsCollectedListener: (List<ItemImpression<T>>) -> Unit,
            noinline onImpressionDetectedListener: (ItemImpression<T>) -> Unit = {}
        ): LazyListItemImpressionTracker<T> {
            val lifecycleOwner = LocalLifecycleOwner.current
            val context = LocalContext.current
            // Throws ClassCastException if the context is not a ComponentActivity.
            val activity = context as ComponentActivity
            val lazyListState = this

            // The tracker is looked up in the activity's Koin scope with these four values as
            // parameters; the lazy delegate defers that lookup to its first use below.
            val impressionTracker by lazy {
                activity.getActivityScope().get<LazyListItemImpressionTracker<T>> {
                    parametersOf(
                        lifecycleOwner,
                        lazyListState,
                        onImpressionsCollectedListener,
                        onImpressionDetectedListener
                    )
                }
            }

            // Runs on every recomposition, flushing pending impressions whenever the item list
            // differs from the stored one.
            impressionTracker.setItems(items)
            val currentVisibleItemsIndex =
                remember(impressionTracker.lazyListState) { derivedStateOf { impressionTracker.visibleItemsIndex } }
                    .value.toMutableList()
            LaunchedEffect(currentVisibleItemsIndex) {
                // Same filtering as the member trackImpressions, but against the resolved
                // tracker's items.
                val indices = currentVisibleItemsIndex
                    .filter { itemIndex ->
                        itemIndex < impressionTracker.items.size
                    }
                    .filter { impressionTracker.items[it] is T }
                    .toMutableList()
                impressionTracker.requestUpdate(indices)
            }
            return impressionTracker
        }
    }
}
