/*
 * Wraps a single MyAdCardView as a list row. bind fills the card from a MyAdsAd row and hands the
 * row click and the highlight, renew and more-options buttons to the shared action handler, each
 * tagged with the row's id. Listeners are replaced on every bind, so a recycled row never reports
 * an old id.
 */
package com.alberio.myAds.ui.itemView

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.kollection.KollectionItemView
import com.alberio.ui.adCards.MyAdCardView
import org.koin.core.component.KoinComponent

/**
 * Lint is suppressed because the view is only built in code with an extra handler argument, so it
 * lacks the standard inflation constructors.
 */
@SuppressLint("ViewConstructor")
class MyAdListRowView(
    context: Context,
    private val actionHandler: AdListItemActionHandler
) : FrameLayout(context),
    KollectionItemView<AdListRow>,
    KoinComponent {

    private val myAdCardView = MyAdCardView(context)

    init {
        addView(myAdCardView)
    }

    override fun bind(viewModel: AdListRow) {
        // Only MyAdsAd rows may be bound here, because any other AdListRow subtype makes this cast
        // throw.
        val item = viewModel as AdListRow.MyAdsAd

        myAdCardView.update(item.viewModel, item.adAuctionStatus)
        myAdCardView.setOnClickListener {
            actionHandler.onItemAction(AdListItemAction.RowClicked(item.id))
        }
        myAdCardView.onHighlightButtonClick {
            actionHandler.onItemAction(AdListItemAction.MyAds.HighlightClicked(item.id))
        }
        myAdCardView.onRenewButtonClick {
            actionHandler.onItemAction(AdListItemAction.MyAds.RenewClicked(item.id))
        }
        myAdCardView.onMoreOptionsButtonClick {
            actionHandler.onItemAction(AdListItemAction.MyAds.MoreOptionsClicked(item.id))
        }
    }
}
