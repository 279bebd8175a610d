/*
 * Inflates one rating button and binds a Rating to it. bindSelection on its own updates only the
 * selected state, for payload-only changes.
 */
package com.fenlelia.trust.feedback.input.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.feedback.R

internal class RatingViewHolder(inflater: LayoutInflater, parent: ViewGroup)
    : RecyclerView.ViewHolder(inflater.inflate(R.layout.trust_rating_button_item, parent, false)) {

    private val iconView by trustBind<ImageView>(itemView, R.id.rating_icon)
    private val subtitleView by trustBind<TextView>(itemView, R.id.subtitle)

    fun bind(rating: Rating) {
        // Draws a mutated copy made from the drawable's constant state, so state changes on this
        // view leave the shared original untouched. Without a constant state, the image is cleared
        // to null.
        iconView.setImageDrawable(rating.image.constantState?.newDrawable()?.mutate())
        subtitleView.visibility = if (rating.hasTitle) View.VISIBLE else View.GONE
        subtitleView.text = rating.title
        bindSelection(rating)
        iconView.contentDescription = rating.contentDescription
    }

    fun bindSelection(rating: Rating) {
        itemView.isSelected = rating.isSelected
    }

}
