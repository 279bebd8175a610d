/*
 * Turns a checkout "go to my ads" button click into a ButtonClicked Segment event. The event's
 * data layer holds the publish-ad channel, the ad's category tree, a vertical taken from the first
 * category level and a fixed goToMyAds label. Hit information carries the C2B cars label only when
 * the event is flagged C2B.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitInformation
import com.alberio.segment.internal.ad.label
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerLabel
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.publish.PublishCheckoutGoToMyAdsButtonClickedEvent

internal object PublishCheckoutGoToMyAdsButtonClickedEventTransformer {

    fun transform(trackingEvent: PublishCheckoutGoToMyAdsButtonClickedEvent): SegmentEvent {
        // Each builder call chains onto the value returned by dataLayer(). When isC2B is false,
        // hitInformation receives null rather than being skipped.
        return SegmentEvent(
            id = SegmentEventId.ButtonClicked,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.PublishAd)
                .addCategories(categoryTree = trackingEvent.categoryTree)
                .vertical(Vertical.from(trackingEvent.categoryTree.categoryLevel1))
                .label(SegmentDataLayerLabel.goToMyAds)
                .hitInformation(
                    if (trackingEvent.isC2B) SegmentDataLayerLabel.C2BCars.label else null
                ),
            2
        )
    }

}
