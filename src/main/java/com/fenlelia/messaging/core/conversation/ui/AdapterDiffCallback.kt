package com.fenlelia.messaging.core.conversation.ui

import androidx.recyclerview.widget.DiffUtil
import com.fenlelia.messaging.core.common.ui.utils.Diff

/**
 * Compares an adapter's current items with a new list, each item telling by itself (Diff) whether
 * it is the same item as, and has the same content as, one of the new list.
 */
class AdapterDiffCallback<T : Diff<in T>>(
    private val oldItems: List<T>,
    private val newItems: List<T>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].areItemsTheSame(newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].areContentsTheSame(newItems[newItemPosition])
}
