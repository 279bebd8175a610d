/*
 * Shows one ad-carousel row of the ad list. It inflates a layout holding a carousel view and
 * forwards the carousel's item, favourite, info-link and impression events to the shared action
 * handler as list item actions. On each bind it pushes the bound row's carousel model into the
 * carousel. The listeners are set once in init, while bind may run many times as the row is
 * reused, so the impression callback reads whichever row is bound at that moment.
 */
package com.alberio.adList.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.fenlelia.android.extensions.view.bindView
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.ads.R
import com.alberio.kollection.KollectionItemView
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.NewAdCarouselView
import org.koin.core.component.KoinComponent

/**
 * The constructor takes a handler and a lifecycle owner, so this view is built in code rather than
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
class AdCarouselRowView(
    context: Context,
    adListItemActionHandler: AdListItemActionHandler,
    val lifecycleOwner: LifecycleOwner
) : LinearLayout(context), KollectionItemView<AdListRow>, KoinComponent {

    /**
     * Looked up by id inside this view, so it must not be touched before the inflate call in init.
     */
    private val adCarouselView: NewAdCarouselView by bindView(R.id.adCarouselView)

    /**
     * Set only by bind. The impression callback reads its id, so impressions arriving before the
     * first bind would hit an uninitialised property.
     */
    private lateinit var viewModel: AdListRow.AdCarousel

    init {
        orientation = VERTICAL

        LayoutInflater.from(context).inflate(R.layout.row_ad_carousel, this, true)

        adCarouselView.setLifecycleOwner(lifecycleOwner)
        adCarouselView.onItemClickListener = {
            onCarouselItemClick(adListItemActionHandler, it)
        }
        adCarouselView.onItemFavClickListener = {
            onCarouselFavClick(adListItemActionHandler, it)
        }
        adCarouselView.onImpressionsCollected(lifecycleOwner) {
            onCarouselImpressions(adListItemActionHandler, this, it)
        }
        adCarouselView.onInfoLinkClickListener = {
            onCarouselInfoClick(adListItemActionHandler, it)
        }
    }

    override fun bind(viewModel: AdListRow) {
        // Any other row type fails the cast with a ClassCastException, so only carousel rows may
        // be bound to this view.
        this.viewModel = viewModel as AdListRow.AdCarousel

        adCarouselView.update(this.viewModel.carouselViewModel, lifecycleOwner)
    }

    /**
     * These handlers take the action handler as a parameter because the constructor argument is
     * not kept as a property.
     */
    companion object {
        private fun onCarouselFavClick(adListItemActionHandler: AdListItemActionHandler, view: String) {
            adListItemActionHandler.onItemAction(
                AdListItemAction.HorizontalCarouselFavItemClicked(view)
            )
        }

        private fun onCarouselItemClick(
            adListItemActionHandler: AdListItemActionHandler,
            adCarouselItemViewModel: AdCarouselItemViewModel
        ) {
            adListItemActionHandler.onItemAction(
                AdListItemAction.HorizontalCarouselItemClicked(adCarouselItemViewModel.adCardViewModel.adId)
            )
        }

        private fun onCarouselImpressions(
            adListItemActionHandler: AdListItemActionHandler,
            adCarouselRowView: AdCarouselRowView,
            visibleItems: List<ItemImpression<AdCarouselItemViewModel>>
        ) {
            // The row id comes from the current view model, so impressions are reported against
            // the row that is bound when they are collected.
            adListItemActionHandler.onItemAction(
                AdListItemAction.CarouselImpressionsCollected(
                    adCarouselRowView.viewModel.id,
                    visibleItems
                )
            )
        }

        private fun onCarouselInfoClick(
            adListItemActionHandler: AdListItemActionHandler,
            view: String
        ) {
            adListItemActionHandler.onItemAction(
                AdListItemAction.HorizontalCarouselInfoClicked(view)
            )
        }

    }
}
