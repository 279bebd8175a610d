/*
 * Turns a checkout "post another ad" button click into a ButtonClicked Segment event. It is built
 * exactly like the "go to my ads" transformer except that the label is postAnotherAd. Channel,
 * categories, a vertical from category level one, and C2B-only hit information are all filled in.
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
import com.alberio.tracking.events.publish.PublishCheckoutPostAnotherAdButtonClickedEvent

internal object PublishCheckoutPostAnotherAdButtonClickedEventTransformer {

    fun transform(trackingEvent: PublishCheckoutPostAnotherAdButtonClickedEvent): SegmentEvent {
        // The vertical comes from categoryLevel1 of the same category tree passed to
        // addCategories, so both values describe the same ad. hitInformation gets the C2BCars
        // label for C2B events and null otherwise.
        return SegmentEvent(
            id = SegmentEventId.ButtonClicked,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.PublishAd)
                .addCategories(categoryTree = trackingEvent.categoryTree)
                .vertical(Vertical.from(trackingEvent.categoryTree.categoryLevel1))
                .label(SegmentDataLayerLabel.postAnotherAd)
                .hitInformation(
                    if (trackingEvent.isC2B) SegmentDataLayerLabel.C2BCars.label else null
                ),
            2,
        )
    }

}
