package com.alberio.kollection.internal

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alberio.kollection.KollectionItemView

/**
 * The adapter of a KollectionView: builds an item view per view type, wraps it in the holder that
 * viewHolderFactory gives (a plain KollectionViewHolder when it gives null) and, on update, moves
 * from the old items to the new ones by a diff: items are the same when areItemsTheSame says so,
 * unchanged when equal, and a changed item gets the payload of changePayload (null: bound anew).
 */
class KollectionAdapter<T, V : KollectionItemView<T>>(
    private val itemViewFactory: (Int) -> V,
    private val viewTypeOf: (T) -> Int,
    private val areItemsTheSame: (T, T) -> Boolean,
    private val changePayload: (T, T) -> Any?,
    private val viewHolderFactory: (V, Int) -> KollectionViewHolder<T>?,
    private val itemWidth: Int
) : RecyclerView.Adapter<KollectionViewHolder<T>>() {

    private var items: List<T> = emptyList()

    fun update(newItems: List<T>) {
        val oldItems = items
        items = newItems.toList()
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                areItemsTheSame(oldItems[oldPosition], items[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                oldItems[oldPosition] == items[newPosition]
            override fun getChangePayload(oldPosition: Int, newPosition: Int) =
                changePayload(oldItems[oldPosition], items[newPosition])
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = viewTypeOf(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KollectionViewHolder<T> {
        val itemView = itemViewFactory(viewType)
        (itemView as View).apply {
            if (layoutParams == null) layoutParams = RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return viewHolderFactory(itemView, viewType) ?: KollectionViewHolder(itemView, viewType)
    }

    override fun onBindViewHolder(holder: KollectionViewHolder<T>, position: Int) =
        holder.bind(items[position], emptyList())

    override fun onBindViewHolder(holder: KollectionViewHolder<T>, position: Int, payloads: MutableList<Any>) =
        holder.bind(items[position], payloads)
}
