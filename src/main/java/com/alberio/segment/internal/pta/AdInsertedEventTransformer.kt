/*
 * Reports a newly inserted ad to Segment as AdInserted. It chains data-layer setters over the
 * published ad's categories, tracking data, seller id, package weight and phone-visibility flag.
 * It also adds flags that come from the insertion event itself: price recommendation, C2B and
 * content sharing.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.adSellerId
import com.alberio.segment.internal.ad.adWithC2B
import com.alberio.segment.internal.ad.adWithContentSharing
import com.alberio.segment.internal.ad.adWithPackageWeight
import com.alberio.segment.internal.ad.adWithPhoneVisibilityChecked
import com.alberio.segment.internal.ad.adWithPriceRecommended
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.publish.AdInsertionEvent

object AdInsertedEventTransformer {

    /**
     * Both price-recommendation flags go in together through one call, so whether a recommendation
     * was shown and whether it was used stay paired. The call order only builds the data layer;
     * each setter adds its own field.
     */
    fun transform(trackingEvent: AdInsertionEvent): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.AdInserted,
            values = dataLayer()
                .addCategories(trackingEvent.publishedAdInfo.categoryTree)
                .adInfo(trackingEvent.publishedAdInfo.toAdTrackingData())
                .adSellerId(trackingEvent.publishedAdInfo.sellerId)
                .adWithPriceRecommended(
                    isPriceRecommended = trackingEvent.isPriceRecommended,
                    isPriceRecommendedUsed = trackingEvent.isPriceRecommendedUsed
                )
                .adWithPackageWeight(trackingEvent.publishedAdInfo.packageWeight)
                .adWithC2B(trackingEvent.isC2B)
                .adWithContentSharing(trackingEvent.isContentSharing)
                .adWithPhoneVisibilityChecked(trackingEvent.publishedAdInfo.phoneVisibilityChecked)
        )
}
