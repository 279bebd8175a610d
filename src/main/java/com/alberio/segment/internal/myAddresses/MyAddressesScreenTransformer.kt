/*
 * Maps the address-list screen view to a generic PageViewed Segment event. The screen is
 * identified through the data layer, not through the event id.
 */
package com.alberio.segment.internal.myAddresses

import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.myAddresses.MyAddressesEvent

internal object MyAddressesScreenTransformer {

    /**
     * The MyAddresses page name, the Misc vertical and the PaymentAndDelivery channel are fixed,
     * and nothing is read from the event itself. There is no else, so any new Screens subtype must
     * be mapped here before the code compiles.
     */
    fun transform(trackingEvent: MyAddressesEvent.Screens): SegmentEvent =
        when (trackingEvent) {
            is MyAddressesEvent.Screens.AddressListScreen -> SegmentEvent(
                SegmentEventId.PageViewed,
                dataLayer()
                    .pageName(SegmentDataLayerPageName.MyAddresses)
                    .vertical(Vertical.Misc)
                    .channel(SegmentDataLayerChannel.PaymentAndDelivery)
            )
        }
}
