/*
 * Shows multiselect chips in a RecyclerView through ListAdapter, so each submitted list is diffed
 * with DIFF_CALLBACK and only changed rows are rebound. The inflater is built lazily from the
 * context captured on attachment, so holders can be created only after onAttachedToRecyclerView
 * has run.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.trust.concurrency.prepareForTest
import com.fenlelia.trust.feedback.input.ui.MultiselectQuestionItem.MultiselectChip

internal class FeedbackListingMultiselectAdapter :
    ListAdapter<MultiselectChip, FeedbackListingMultiselectViewHolder>(prepareForTest(DIFF_CALLBACK)) {

    //region List Adapter
    private lateinit var context: Context

    /**
     * The first use reads the lateinit `context`, which throws if the adapter is not yet attached.
     */
    private val inflater by lazy { LayoutInflater.from(context) }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedbackListingMultiselectViewHolder = FeedbackListingMultiselectViewHolder(
        inflater = inflater,
        parent = parent,
    )

    override fun onBindViewHolder(holder: FeedbackListingMultiselectViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
    //endregion

    companion object {

        /**
         * Chips count as the same item only when equals holds, so how a toggled chip is diffed
         * depends on MultiselectChip's equals; contents are then compared by label and selection.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<MultiselectChip>() {

                override fun areContentsTheSame(oldItem: MultiselectChip, newItem: MultiselectChip): Boolean =
                    oldItem.label == newItem.label && oldItem.isSelected == newItem.isSelected

                override fun areItemsTheSame(oldItem: MultiselectChip, newItem: MultiselectChip): Boolean =
                    oldItem == newItem
            }
    }

}
