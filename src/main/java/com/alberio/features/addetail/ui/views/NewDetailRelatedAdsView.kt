/*
 * Shows a carousel of related ads and turns its clicks, favourite taps, info-link taps and
 * impression batches into detail-item events for the shared handler. The constructor inflates the
 * layout and wires every carousel callback once. After that, update only pushes new carousel data.
 * The elements field holds the list from the latest update. It is sent with each impressions
 * batch, so before the first update that batch reports an empty list.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.fenlelia.android.extensions.view.bindView
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.RelatedAdClick
import com.alberio.features.addetail.ui.RelatedAdFavClick
import com.alberio.features.addetail.ui.RelatedAdImpressionsCollected
import com.alberio.features.addetail.ui.RelatedAdLinkInfoClick
import com.alberio.features.addetail.ui.RelatedAdsModuleViewed
import com.alberio.features.addetail.viewmodel.NewDetailRelatedAdsState
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.NewAdCarouselView

/**
 * The lint check is suppressed because the constructor needs extra arguments, so this view can
 * only be built in code.
 */
@SuppressLint("ViewConstructor")
class NewDetailRelatedAdsView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    private val lifecycleOwner: LifecycleOwner,
) : DetailItemView<NewDetailRelatedAdsState>(context, adDetailItemEventHandler) {

    /**
     * This is read only in init, after the inflate call has added the view with this id.
     */
    private val relatedAdsCarouselView by bindView<NewAdCarouselView>(R.id.relatedAdsCarouselView)
    /**
     * Holds the carousel elements from the most recent update and starts empty.
     */
    private var elements: List<AdCarouselItemViewModel> = emptyList()
    init {
        // Passing true for attachToRoot adds the inflated views as children of this view, which
        // lets the id lookup above find the carousel.
        LayoutInflater.from(context).inflate(R.layout.view_detail_new_related_ads, this, true)

        with(relatedAdsCarouselView) {
            // The listeners are registered once here, and later updates replace only the carousel
            // data.
            setLifecycleOwner(lifecycleOwner)
            onItemClickListener = ::onRelatedAdClick
            onItemFavClickListener = ::onRelatedAdFavClick
            onImpressionsCollected(lifecycleOwner, ::onRelatedAdsImpressionsCollected)
            onInfoLinkClickListener = ::onRelatedAdInfoLinkClick
        }
    }

    override fun update(detailItemViewModel: NewDetailRelatedAdsState) {
        // The list is stored before the carousel is updated, so impressions collected after this
        // call are reported with the current elements.
        elements = detailItemViewModel.carousel.elements
        relatedAdsCarouselView.update(
            detailItemViewModel.carousel,
            lifecycleOwner,
        )
    }

    @Suppress("unused")
    private fun onRelatedAdClick(adCarouselItemViewModel: AdCarouselItemViewModel) {
        adDetailItemEventHandler.handleDetailItemEvent(
            RelatedAdClick(
                adId = adCarouselItemViewModel.id,
                position = adCarouselItemViewModel.position!!,
            ),
        )
    }

    @Suppress("unused")
    private fun onRelatedAdFavClick(id: String) {
        adDetailItemEventHandler.handleDetailItemEvent(
            RelatedAdFavClick(adId = id),
        )
    }

    @Suppress("unused")
    private fun onRelatedAdsImpressionsCollected(impressions: List<ItemImpression<AdCarouselItemViewModel>>) {
        // Each collected batch sends two events in order: the module-viewed event with the whole
        // stored list, then the impressions themselves.
        adDetailItemEventHandler.handleDetailItemEvent(
            RelatedAdsModuleViewed(elements),
        )
        adDetailItemEventHandler.handleDetailItemEvent(
            RelatedAdImpressionsCollected(impressions),
        )
    }

    @Suppress("unused")
    private fun onRelatedAdInfoLinkClick(link: String) {
        // The link string is passed on unchanged.
        adDetailItemEventHandler.handleDetailItemEvent(
            RelatedAdLinkInfoClick(link),
        )
    }
}
