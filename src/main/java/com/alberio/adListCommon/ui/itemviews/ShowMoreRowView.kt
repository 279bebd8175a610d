/*
 * Shows a fixed show-more row whose single button sends ShowMoreClicked to the handler; the layout
 * is inflated once in init, and bind leaves the row untouched.
 */
package com.alberio.adListCommon.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenlelia.android.extensions.view.bindView
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.ads.R
import com.alberio.components.ui.MainButton
import com.alberio.kollection.KollectionItemView

@SuppressLint("ViewConstructor")
class ShowMoreRowView(
    context: Context,
    adListItemActionHandler: AdListItemActionHandler,
) : FrameLayout(context), KollectionItemView<AdListRow> {

    /**
     * This field holds the show-more MainButton, found by its id in the inflated layout on first
     * access.
     */
    private val loadMoreButton: MainButton by bindView(R.id.showMoreButton)

    init {
        LayoutInflater.from(context).inflate(R.layout.row_show_more, this, true)
        // Every tap sends the same action with no row data attached, which is why bind does
        // nothing.
        loadMoreButton.setOnClickListener { adListItemActionHandler.onItemAction(AdListItemAction.ShowMoreClicked) }
    }

    override fun bind(viewModel: AdListRow) {
        // This row does not have dynamic data.
    }
}
