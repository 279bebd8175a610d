/*
 * Reports a tap on the C2B cars banner at publish checkout as a version-2 ButtonClicked event on
 * the PublishAd channel.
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
import com.alberio.tracking.events.publish.PublishCheckoutC2BCarsBannerTappedEvent

object C2BCarsBannerTappedEventTransformer {

    /**
     * The vertical is derived from the tapped ad's top-level category through Vertical.from. The
     * C2BCars label's text is sent twice, once as hit information and once as the label value.
     * Changing SegmentDataLayerLabel.C2BCars therefore changes both fields together.
     */
    fun transform(trackingEvent: PublishCheckoutC2BCarsBannerTappedEvent): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.ButtonClicked,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.PublishAd)
                .addCategories(trackingEvent.categoryTree)
                .vertical(Vertical.from(trackingEvent.categoryTree.categoryLevel1))
                .hitInformation(SegmentDataLayerLabel.C2BCars.label)
                .label(SegmentDataLayerLabel.C2BCars),
            version = 2
        )
}
