/*
 * Records which cells of a Compose lazy grid have been shown and reports them as ItemImpression
 * values. Callers pass visible indexes, such as those from getVisibleItemsIndex, to requestUpdate.
 * Each index not seen before is reported at once through onImpressionDetectedListener and is kept
 * in seenIndexes. The kept indexes are flushed as one batch to onImpressionsCollectedListener when
 * the lifecycle owner pauses or when setItems gets a different list. Indexes are resolved against
 * items, so setItems must run before any update refers to them.
 */
package com.alberio.features.common.listings.ui.grid

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenlelia.spain.impressiontracker.ItemImpression

class LazyVerticalGridItemImpressionTracker<T>(
    lifecycleOwner: LifecycleOwner,
    val lazyGridState: LazyGridState,
    private val onImpressionsCollectedListener: (List<ItemImpression<T>>) -> Unit,
    private val onImpressionDetectedListener: (ItemImpression<T>) -> Unit,
) {

    /**
     * Indexes reported since the last flush, in the order they were first seen; this order becomes
     * the batch order.
     */
    private val seenIndexes = mutableListOf<Int>()
    private val backingItems = mutableListOf<Any>()
    val items: List<Any>
        get() = backingItems

    init {
        bindLifecycle(lifecycleOwner)
    }

    private fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                }

                override fun onPause(owner: LifecycleOwner) {
                    // Pausing flushes and clears the seen indexes, so after a resume the same
                    // cells are reported again as new.
                    val collectedItems = collectImpressions()
                    if (collectedItems.isNotEmpty()) {
                        onImpressionsCollectedListener.invoke(collectedItems)
                    }
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }
            }
        )
    }

    /**
     * Both position fields take the grid index. The item is cast to T without a check, and an
     * index at or beyond items.size throws.
     */
    private fun getImpressions(
        visibleItemsIndex: List<Int>
    ) = visibleItemsIndex.map { index ->
        ItemImpression(
            adapterPosition = index,
            transformedPosition = index,
            item = items[index] as T
        )
    }

    private fun updateDistinctVisibleItemsIndex(
        visibleItemsIndex: List<Int>,
        onUpdate: (List<ItemImpression<T>>) -> Unit
    ) {

        // Keeps and records only first sightings. With [0, 1, 2] already seen, an input of [1, 2,
        // 3] yields just 3.
        val distinctListOfVisibleItemsIndex = visibleItemsIndex.filter {
            if (seenIndexes.contains(it)) {
                return@filter false
            } else {
                seenIndexes.add(element = it)
                return@filter true
            }
        }

        onUpdate.invoke(getImpressions(distinctListOfVisibleItemsIndex))
    }

    fun collectImpressions(): List<ItemImpression<T>> {
        val impressions = getImpressions(seenIndexes)
        seenIndexes.clear()
        return impressions
    }

    private fun onRequestUpdate(visibleItemsIndex: List<Int>) {
        if (visibleItemsIndex.isNotEmpty()) {
            updateDistinctVisibleItemsIndex(
                visibleItemsIndex = visibleItemsIndex,
                onUpdate = { impressions ->
                    impressions.forEach(onImpressionDetectedListener::invoke)
                }
            )
        }
    }

    fun setItems(items: List<Any>) {
        // Uses list equality, so an equal list keeps the seen indexes and sends no batch. A
        // different list is flushed first, because the old indexes would otherwise point at the
        // new items.
        if (this.items != items) {
            val listOfItems = collectImpressions()
            if (listOfItems.isNotEmpty()) {
                onImpressionsCollectedListener.invoke(listOfItems)
            }
        }
        backingItems.clear()
        backingItems.addAll(items)
    }

    fun requestUpdate(visibleItemsIndex: List<Int>) = onRequestUpdate(visibleItemsIndex)

    fun getVisibleItemsIndex(): List<Int> {
        val visibleItemsIndex = lazyGridState.layoutInfo.visibleItemsInfo
        // Returns nothing when the grid reports zero items, whatever visibleItemsInfo holds.
        return if (lazyGridState.layoutInfo.totalItemsCount == 0) {
            emptyList()
        } else {
            visibleItemsIndex.toMutableList().map { it.index }
        }
    }

    companion object
}
