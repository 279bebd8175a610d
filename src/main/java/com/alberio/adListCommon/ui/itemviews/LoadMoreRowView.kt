/*
 * Shows a fixed load-more row whose button sends LoadMoreClicked to the given handler; the layout
 * is inflated once at construction, so bind has nothing to update.
 */
package com.alberio.adListCommon.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.ads.R
import com.alberio.kollection.KollectionItemView

@SuppressLint("ViewConstructor")
class LoadMoreRowView(
    context: Context,
    adListItemActionHandler: AdListItemActionHandler,
) : FrameLayout(context), KollectionItemView<AdListRow> {

    private val loadMoreButton: TextView by bindView(R.id.loadMoreButton)

    init {
        // The button is looked up by id among this view's children on first access, so the layout
        // must be inflated before the listener line touches it.
        LayoutInflater.from(context).inflate(R.layout.row_load_more, this, true)
        loadMoreButton.setOnClickListener { adListItemActionHandler.onItemAction(AdListItemAction.LoadMoreClicked) }
    }

    override fun bind(viewModel: AdListRow) {
        // This row does not have dynamic data.
    }
}
