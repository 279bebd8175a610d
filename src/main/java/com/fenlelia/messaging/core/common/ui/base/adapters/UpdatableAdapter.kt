/*
 * Keeps an in-memory list of items behind a RecyclerView and tells the adapter about each change
 * it makes. Items are matched by equality (indexOf and ==), so ITEM_TYPE's equals decides whether
 * an incoming item replaces an existing one or is added. Single-item edits (delete, update,
 * appendOrUpdate, prependOrUpdate) change mutableItems first and then notify. delete, update and
 * appendOrUpdate notify only when hasObservers() is true. syncList replaces the whole content and
 * either dispatches a DiffUtil result through a batching callback or falls back to a full refresh.
 */
package com.fenlelia.messaging.core.common.ui.base.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.BatchingListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.common.ui.utils.Diff
import com.fenlelia.messaging.core.conversation.ui.AdapterDiffCallback
import timber.log.Timber

abstract class UpdatableAdapter<HOLDER : RecyclerView.ViewHolder, ITEM_TYPE : Diff<ITEM_TYPE>> :
    RecyclerView.Adapter<HOLDER> {

    /**
     * Returns mutableItems itself, typed as a read-only List, so later edits to the adapter show
     * through any reference held by a caller.
     */
    val items: List<ITEM_TYPE>
        get() = mutableItems

    private val mutableItems: MutableList<ITEM_TYPE> = mutableListOf()

    /**
     * Returns null instead of throwing for an index at or past the end: with 3 items, get(3) is
     * null. A negative index still throws.
     */
    open operator fun get(index: Int): ITEM_TYPE? {
        return if (index < mutableItems.size) mutableItems[index] else null
    }

    override fun getItemCount(): Int = mutableItems.size

    constructor() : super()

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter.
     */
    constructor(items: List<ITEM_TYPE>) : super() {
        mutableItems.addAll(items)
    }

    /**
     * Removes every equal occurrence, not just the first. For [A, B, A], delete(A) removes index 2
     * and then index 0, notifying each index.
     */
    fun delete(item: ITEM_TYPE) {
        // Walk backwards so removals don't shift the indices still to be visited
        for (index in mutableItems.indices.reversed()) {
            if (mutableItems[index] == item) {
                mutableItems.removeAt(index)
                if (hasObservers()) {
                    notifyItemRemoved(index)
                }
            }
        }
    }

    /**
     * Only the first equal item is replaced, and an item with no equal in the list is ignored.
     * Equality decides the match, so a newer instance carrying changed content takes the old one's
     * place.
     */
    fun update(item: ITEM_TYPE) {
        val position = mutableItems.indexOf(item)
        if (position >= 0) {
            mutableItems[position] = item
            if (hasObservers()) {
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Items are handled one at a time in list order, so new ones end up appended in the same
     * order, each with its own notification.
     */
    fun appendOrUpdate(itemsLocal: List<ITEM_TYPE>) {
        for (i in itemsLocal.indices) {
            appendOrUpdate(itemsLocal[i])
        }
    }

    /**
     * With [A, B], appendOrUpdate(C) adds C at index 2 and reports notifyItemInserted(2).
     * appendOrUpdate(B) replaces index 1 and reports a change there.
     */
    fun appendOrUpdate(item: ITEM_TYPE) {
        val position = mutableItems.indexOf(item)
        if (position >= 0) {
            mutableItems[position] = item
            if (hasObservers()) {
                notifyItemChanged(position)
            }
        } else {
            mutableItems.add(item)
            if (hasObservers()) {
                notifyItemInserted(mutableItems.size - 1)
            } else {
                Timber.tag("MESSAGING_TAG").d("Not has observers")
            }
        }
    }

    open fun prependOrUpdate(item: ITEM_TYPE) {
        prependOrUpdate(item, 0)
    }

    /**
     * endPosition is the slot the item should end up in. For [A, B, C], prependOrUpdate(C, 0)
     * finds C at 2, removes it to give [A, B], inserts at 0 to give [C, A, B], and reports a move
     * from 2 to 0 plus a change at 0.
     */
    private fun prependOrUpdate(item: ITEM_TYPE, endPosition: Int) {
        val position = mutableItems.indexOf(item)

        if (position == endPosition) {
            // Item already exists. Update item at position endPosition
            mutableItems[position] = item
            notifyItemChanged(endPosition)
        } else if (position >= 0) {
            // Item already exists. Move it to endPosition
            mutableItems.removeAt(position)
            // After the removal the list may be shorter than endPosition, in which case the item
            // goes at the end instead.
            if (mutableItems.size > endPosition) {
                mutableItems.add(endPosition, item)
            } else {
                mutableItems.add(item)
            }
            // The rows between the old and the new place shift by one, so the move is reported.
            val newPosition = minOf(endPosition, mutableItems.size - 1)
            notifyItemMoved(position, newPosition)
            notifyItemChanged(newPosition)
        } else {
            // Item doesn't exists, add it to endPosition
            if (mutableItems.size > endPosition) {
                mutableItems.add(endPosition, item)
            } else {
                mutableItems.add(item)
            }
            if (hasObservers()) {
                notifyItemChanged(endPosition)
                notifyItemInserted(endPosition)
            }
        }
    }

    /**
     * The i-th item is placed at position i, so the batch keeps its own order at the top. [X, Y]
     * with [A, B] becomes [A, X, Y] and then [A, B, X, Y].
     */
    open fun prependOrUpdate(itemsLocal: List<ITEM_TYPE>) {
        for (i in itemsLocal.indices) {
            prependOrUpdate(itemsLocal[i], i)
        }
    }

    open fun syncList(updatedValues: UpdatedValues<ITEM_TYPE>) {
        syncList(updatedValues, defaultCallback)
    }

    /**
     * The list is replaced before dispatching, so getItemCount already returns the new size when
     * the callback's notifications arrive. The diff result must describe the change from the
     * previous contents to updatedValues.items.
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun syncList(
        updatedValues: UpdatedValues<ITEM_TYPE>,
        callback: ListUpdateCallback = defaultCallback,
    ) {
        mutableItems.clear()
        mutableItems.addAll(updatedValues.items)
        // hasDiffResult is true only when diffResult is non-null, so the safe call below always
        // dispatches in this branch.
        if (updatedValues.hasDiffResult) {
            updatedValues.diffResult?.dispatchUpdatesTo(callback)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * The diff is computed on the calling thread, against the current items, before they are
     * replaced.
     */
    fun syncList(newList: List<ITEM_TYPE>) {
        val diff = DiffUtil.calculateDiff(AdapterDiffCallback(mutableItems, newList))
        syncList(UpdatedValues(newList, diff))
    }

    /**
     * Notifies a full refresh whether or not observers are attached.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        mutableItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Scrolls to the top only when the first visible position is exactly 0. Any other value,
     * including RecyclerView.NO_POSITION (-1) when nothing is laid out, leaves the scroll as it
     * is.
     */
    fun scrollToFirstPositionIfFirstItemIsVisible(layoutManager: LinearLayoutManager) {
        if (layoutManager.isNotNull()) {
            when (layoutManager.findFirstVisibleItemPosition()) {
                (0) -> {
                    layoutManager.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Created on first use and then reused by every syncList call that takes the default. It wraps
     * the adapter, so the batched operations become the adapter's notifyItem calls.
     */
    private val defaultCallback: BatchingListUpdateCallback by lazy {
        BatchingListUpdateCallback(AdapterListUpdateCallback(this))
    }
}
