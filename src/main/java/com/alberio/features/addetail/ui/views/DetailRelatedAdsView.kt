/*
 * Shows related ads in a carousel and turns carousel callbacks into ad-detail events. When the
 * view is built, it wires the carousel's lifecycle owner, click listener and impression callback
 * once. Each bind replaces the remembered element list and pushes the new carousel. Clicks become
 * RelatedAdClick, and each impression batch becomes two events in order: RelatedAdsModuleViewed,
 * then RelatedAdImpressionsCollected.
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
import com.alberio.features.addetail.ui.RelatedAdImpressionsCollected
import com.alberio.features.addetail.ui.RelatedAdsModuleViewed
import com.alberio.features.addetail.viewmodel.DetailRelatedAdsViewModel
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.AdCarouselView

@SuppressLint("ViewConstructor")
internal class DetailRelatedAdsView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    private val lifecycleOwner: LifecycleOwner
) : DetailItemView<DetailRelatedAdsViewModel>(context, adDetailItemEventHandler) {

    private val relatedAdsCarouselView: AdCarouselView by bindView(R.id.relatedAdsCarouselView)
    /**
     * Element list from the last bind, sent with RelatedAdsModuleViewed; it stays empty until the
     * first update.
     */
    private var elements: List<AdCarouselItemViewModel> = emptyList()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_detail_related_ads, this, true)
        with(relatedAdsCarouselView) {
            setLifecycleOwner(lifecycleOwner)
            setOnItemClickListener(::handleCarouselItemClick)
            onImpressionsCollected(lifecycleOwner, ::handleImpressionsCollected)
        }
    }

    override fun update(detailItemViewModel: DetailRelatedAdsViewModel) {
        elements = detailItemViewModel.carousel.elements
        relatedAdsCarouselView.update(detailItemViewModel.carousel, lifecycleOwner)
    }

    private fun handleImpressionsCollected(impressions: List<ItemImpression<AdCarouselItemViewModel>>) {
        // The module-viewed event carries the whole element list, not only the impressed items,
        // and it is sent again for every impression batch.
        adDetailItemEventHandler.handleDetailItemEvent(
            detailItemEvent = RelatedAdsModuleViewed(
                elements = elements
            )
        )
        adDetailItemEventHandler.handleDetailItemEvent(
            detailItemEvent = RelatedAdImpressionsCollected(impressions)
        )
    }

    @Suppress("UnusedPrivateMember")
    private fun handleCarouselItemClick(model: AdCarouselItemViewModel) {
        // The clicked model's position must be set, because the !! on it throws
        // NullPointerException when it is null.
        adDetailItemEventHandler.handleDetailItemEvent(
            detailItemEvent = RelatedAdClick(
                adId = model.id,
                position = model.position!!
            )
        )
    }
}
