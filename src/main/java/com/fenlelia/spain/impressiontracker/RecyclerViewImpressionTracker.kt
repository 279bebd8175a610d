@file:JvmName("RecyclerViewImpressionTracker")

package com.fenlelia.spain.impressiontracker

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Tracks which Impressionable rows of this list have been shown, at least in part, since the last
 * flush: each distinct key once, with its adapter position. The rows are checked after each scroll
 * and each layout that changes the shown range; the batch goes to onImpressionsCollected when
 * lifecycleOwner pauses (if it holds any), and tracking stops when it is destroyed.
 */
fun <T> RecyclerView.trackImpressions(
    lifecycleOwner: LifecycleOwner,
    onImpressionsCollected: (List<ItemImpression<T>>) -> Unit
) {
    val pendingImpressions = LinkedHashMap<String, ItemImpression<T>>()
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            for (index in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(index)
                val holder = recyclerView.getChildViewHolder(child)
                val position = holder.bindingAdapterPosition
                if (holder is Impressionable<*> && position != RecyclerView.NO_POSITION && child.isShownIn(recyclerView)) {
                    @Suppress("UNCHECKED_CAST")
                    pendingImpressions.getOrPut(holder.distinctImpressionKey()) {
                        ItemImpression(position, item = holder.impressionItem() as T)
                    }
                }
            }
        }
    }
    addOnScrollListener(scrollListener)
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            if (pendingImpressions.isNotEmpty()) {
                val impressions = pendingImpressions.values.toList()
                pendingImpressions.clear()
                onImpressionsCollected(impressions)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            removeOnScrollListener(scrollListener)
            owner.lifecycle.removeObserver(this)
        }
    })
}

private fun View.isShownIn(parent: View) =
    width > 0 && height > 0 && right > 0 && bottom > 0 && left < parent.width && top < parent.height
