/*
 * Shows Rating items in a RecyclerView, diffing each submitted list by id and then by field
 * equality. Views can only be created after attachment, because the inflater needs the context
 * captured then. A click passes the Rating at the holder's current position to the optional
 * callback.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.trust.concurrency.prepareForTest

/**
 * RecyclerView Adapter for rating items
 */
internal class RatingAdapter(private val onRatingItemClicked: ((Rating) -> Unit)?)
    : ListAdapter<Rating, RatingViewHolder>(DIFF_CALLBACK.prepareForTest()) {

    companion object {

        private const val PAYLOAD_SELECTION_CHANGE = "payload_selection_change"

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Rating>() {
            override fun areItemsTheSame(oldItem: Rating, newItem: Rating): Boolean =
                    oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Rating, newItem: Rating): Boolean =
                    oldItem == newItem

            // Returns a payload when isSelected differs, so only the selection is rebound. When
            // isSelected is equal, it returns null, and any other content change gets a full
            // rebind.
            override fun getChangePayload(oldItem: Rating, newItem: Rating): Any? =
                    if (oldItem.isSelected != newItem.isSelected) PAYLOAD_SELECTION_CHANGE else null
        }
    }

    private lateinit var context: Context

    /**
     * Lazy, so context is first read when a view is created. Reading it before
     * onAttachedToRecyclerView throws, because context is lateinit.
     */
    private val inflater by lazy { LayoutInflater.from(context) }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder =
            RatingViewHolder(inflater, parent).also { holder ->
                holder.itemView.setOnClickListener {
                    val position = holder.bindingAdapterPosition
                    // The holder has no position while it is detached or being removed, and
                    // currentList[-1] would throw.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val rating = currentList[position]
                    onRatingItemClicked?.invoke(rating)
                }
            }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, the base class falls back to the two-argument onBindViewHolder for a
        // full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            holder.bindSelection(item)
        }
    }
}
