/*
 * Shows one multiselect chip in a public feedback listing row. The constructor inflates the chip
 * layout into the parent without attaching it, so RecyclerView adds the view itself, and bind
 * writes the chip's label.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.feedback.R_2
import com.fenlelia.trust.feedback.input.ui.MultiselectQuestionItem

class FeedbackListingMultiselectViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : RecyclerView.ViewHolder(inflater.inflate(R_2.layout.trust_public_feedback_listing_multiselect_item, parent, false)) {
    private val chipView by itemView.trustBind<TextView>(R_2.id.chip)

    fun bind(chip: MultiselectQuestionItem.MultiselectChip) {
        // The label is set on every call because RecyclerView reuses holders, so an old chip's
        // text would otherwise remain.
        chipView.text = chip.label
    }
}
