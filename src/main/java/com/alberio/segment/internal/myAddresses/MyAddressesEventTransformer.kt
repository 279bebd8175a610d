/*
 * Maps the event for the address list's create button to an OrderAddressNewButtonClicked Segment
 * event.
 */
package com.alberio.segment.internal.myAddresses

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.userType
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.myAddresses.MyAddressesEvent

internal object MyAddressesEventTransformer {

    /**
     * After setting the Misc vertical, this passes the event's isBuyer flag unchanged to userType.
     * The when has no else, so each new Events subtype must be added here before the code
     * compiles.
     */
    fun transform(trackingEvent: MyAddressesEvent.Events): SegmentEvent =
        when (trackingEvent) {
            is MyAddressesEvent.Events.CreateAddressClicked -> SegmentEvent(
                SegmentEventId.OrderAddressNewButtonClicked,
                dataLayer()
                    .vertical(Vertical.Misc)
                    .userType(trackingEvent.isBuyer)
            )
        }
}
