/*
 * Maps a reserved-dialog-shown event to a ReservedDialogShown Segment event with a fixed data
 * layer: the ReservedDialog page name, the PaymentAndDelivery channel and the Other page type.
 */
package com.alberio.segment.internal.detail

import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.events.detail.ReservedDialogShown

internal object SegmentReservedDialogShownEventTransformer {

    /**
     * The trackingEvent parameter is never read, so every call yields an event with the same
     * values whatever the event contains.
     */
    fun transform(trackingEvent: ReservedDialogShown) =
        SegmentEvent(
            id = SegmentEventId.ReservedDialogShown,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.ReservedDialog)
                .channel(SegmentDataLayerChannel.PaymentAndDelivery)
                .pageType(SegmentDataLayerPageType.Other)
        )
}
