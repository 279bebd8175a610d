/*
 * Turns ad detail screen interactions into tracking events and passes each one to the injected
 * TrackingDispatcher, holding no state of its own. The related-ads methods build their events from
 * the current AdDetail id plus the RelatedAds source name, list name and recommendation id.
 * Carousel items are mapped by the two private toTracking extensions to
 * MerchanTrackingData.AdImpression, always with ListType.Recommender and
 * HighlightType.NotApplicable. Each public method sends its events as soon as it is called, and
 * one of them sends two.
 */
package com.alberio.features.addetail.tracking

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.getVertical
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.domain.detail.RelatedAds
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.adList.SearchResultsAdImpressionsEvent
import com.alberio.tracking.events.detail.CarfaxButtonClickEvent
import com.alberio.tracking.events.detail.DetailSummaryLastPhotoViewEvent
import com.alberio.tracking.events.detail.ReservedDialogShown
import com.alberio.tracking.events.merchan.HighlightType
import com.alberio.tracking.events.merchan.ListType
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.events.related.RelatedAdClicked
import com.alberio.tracking.events.related.RelatedAdsImpressionsCollectedTrackingEvent
import com.alberio.tracking.events.related.RelatedAdsModuleViewedTrackingEvent
import com.alberio.ui.carousel.AdCarouselItemViewModel

class AdDetailTrackingDispatcher(
    private val trackingDispatcher: TrackingDispatcher
) {
    fun onSummaryLastSliderPhotoView(adDetail: AdDetail) {
        trackingDispatcher.trackEvent(DetailSummaryLastPhotoViewEvent(adDetail.toAdTrackingData()))
    }

    fun onCarfaxButtonClicked(
        adTrackingData: AdTrackingData,
        merchanTrackingData: MerchanTrackingData.AdCarfax,
        trackingScreenContext: TrackingScreenContext
    ) {
        trackingDispatcher.trackEvent(
            CarfaxButtonClickEvent(adTrackingData, merchanTrackingData, trackingScreenContext)
        )
    }

    fun onRelatedAdImpressionsCollected(
        impressions: List<ItemImpression<AdCarouselItemViewModel>>,
        adDetail: AdDetail,
        relatedAds: RelatedAds
    ) {
        // The mapped impressions feed the related-ads event, which is sent before the
        // search-results event below.
        val adImpressionsTracking = impressions.map { it.toTracking() }

        trackingDispatcher.trackEvent(
            RelatedAdsImpressionsCollectedTrackingEvent(
                impressions = adImpressionsTracking,
                sourceAdId = adDetail.id,
                source = relatedAds.source.relatedSourceName,
                listName = relatedAds.listName,
                recommendationId = relatedAds.recommendationId
            )
        )

        // The impressions are mapped a second time for a search-results impression event, which is
        // keyed by the source ad id and its vertical instead of the related-ads fields.
        trackingDispatcher.trackEvent(
            SearchResultsAdImpressionsEvent(
                impressions.map { it.toTracking() }, adDetail.id, adDetail.getVertical()
            )
        )
    }

    fun onRelatedAdClicked(
        adDetail: AdDetail,
        relatedAdId: String,
        position: Int,
        relatedAds: RelatedAds
    ) {
        trackingDispatcher.trackEvent(
            RelatedAdClicked(
                adId = relatedAdId,
                position = position,
                sourceAdId = adDetail.id,
                source = relatedAds.source.relatedSourceName,
                listName = relatedAds.listName,
                recommendationId = relatedAds.recommendationId
            )
        )
    }

    /**
     * Positions here are list indices from mapIndexed, so the first carousel element reports 0,
     * the second 1, and so on.
     */
    fun onRelatedAdModuleViewed(adDetail: AdDetail, elements: List<AdCarouselItemViewModel>, relatedAds: RelatedAds) {
        trackingDispatcher.trackEvent(
            RelatedAdsModuleViewedTrackingEvent(
                elements = elements.mapIndexed { index, element -> element.toTracking(index) },
                sourceAdId = adDetail.id,
                source = relatedAds.source.relatedSourceName,
                listName = relatedAds.listName,
                recommendationId = relatedAds.recommendationId
            )
        )
    }

    /**
     * Used for module views, where the caller supplies the position.
     */
    private fun AdCarouselItemViewModel.toTracking(position: Int) = MerchanTrackingData.AdImpression(
        adId = this.id, listPosition = position, highlightType = HighlightType.NotApplicable, listType = ListType.Recommender
    )

    /**
     * Used for collected impressions, where the position comes from the impression's
     * transformedPosition, not from its index in the list.
     */
    private fun ItemImpression<AdCarouselItemViewModel>.toTracking() = MerchanTrackingData.AdImpression(
        adId = item.id,
        listPosition = transformedPosition,
        highlightType = HighlightType.NotApplicable,
        listType = ListType.Recommender
    )

    fun onAdReservedDialogShown() {
        // ReservedDialogShown is an object, so the event has no ad payload.
        trackingDispatcher.trackEvent(ReservedDialogShown)
    }
}
