/*
 * Feeds a RecyclerView with numbered step indicators built from StepModel lists. Lists arrive
 * through submitList, and the differ matches items by id and compares their contents by full
 * equality. A copy of the last non-null list supplies the total count for accessibility text. Each
 * item is a TextView that shows the 1-based number along with its enabled and selected states, and
 * a tap reports the item's position to the listener.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.trust.concurrency.prepareForTest
import com.fenlelia.trust.feedback.R

/** An adapter for the step indicator. */
internal class StepIndicatorAdapter(
    var interactionListener: StepIndicator.InteractionListener? = null
) : ListAdapter<StepModel, StepIndicatorAdapter.StepViewHolder>(DIFF_CALLBACK.prepareForTest()) {

    /**
     * Built lazily on first use, after onAttachedToRecyclerView has set context; reading it
     * earlier throws because context is lateinit.
     */
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }
    private lateinit var context: Context
    private var steps: List<StepModel> = emptyList()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun submitList(list: List<StepModel>?) {
        super.submitList(list)
        // A null list clears the differ but leaves steps at its previous value.
        if (list != null) {
            steps = list
        }
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        // Reads from the differ's current list, which the position belongs to; the local steps list
        // is updated before the differ has applied it.
        val data = getItem(position)
        (holder.itemView as TextView).apply {
            text = data.position.toString()
            isEnabled = data.isEnabled
            isSelected = data.isSelected
            // Passes the 0-based adapter position, not data.position, together with the size of
            // the last non-null list.
            contentDescription = resources.getString(R.string.trust_content_desc_rating_current_step, position, steps.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val stepView = inflater.inflate(R.layout.trust_step_counter_item, parent, false)
        return StepViewHolder(stepView).apply {
            itemView.setOnClickListener {
                // Read at click time so it reflects later moves; it is RecyclerView.NO_POSITION
                // (-1) when the holder is not bound.
                interactionListener?.stepSelected(bindingAdapterPosition)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StepModel>() {
            override fun areItemsTheSame(oldItem: StepModel, newItem: StepModel) =
                    oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: StepModel, newItem: StepModel) =
                    oldItem == newItem
        }
    }

    class StepViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
