/*
 * Reports a click on the publish-ad button that updates the profile location as a version-2
 * ButtonClicked event.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.label
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.publish.UpdateProfileLocationClickedEvent

object PublishAdUpdateProfileLocationButtonEventTransformer {

    /**
     * The data layer holds only a constant label, so every click sends the same payload.
     */
    fun transform(trackingEvent: UpdateProfileLocationClickedEvent): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.ButtonClicked,
            values = dataLayer()
                .label("Añadir geolocalización perfil"),
            version = 2
        )
}
