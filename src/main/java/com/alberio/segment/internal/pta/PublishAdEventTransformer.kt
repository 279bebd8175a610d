/*
 * Turns a failed publish-form submission into a single Segment FormError event. The data layer
 * holds the joined error list, a fixed AdInsertion form name, the event's category tree and a
 * fixed vertical.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.formError
import com.alberio.segment.internal.ad.formName
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerFormName
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.publish.PublishAdFormErrorEvent

internal object PublishAdEventTransformer {

    fun transform(trackingEvent: PublishAdFormErrorEvent): SegmentEvent {
        // Each error string is copied as it is and joined with colons, so the errors "title" and
        // "price" become "title:price".
        val errors = trackingEvent.formErrors.joinToString(
            separator = ":",
            transform = { it }
        )

        // The form name and Vertical.Misc are constants, so every publish-form error reports the
        // same vertical whatever categories are in the tree.
        return SegmentEvent(
            id = SegmentEventId.FormError,
            values = dataLayer()
                .formError(errors)
                .formName(SegmentDataLayerFormName.AdInsertion)
                .addCategories(trackingEvent.categoryTree)
                .vertical(Vertical.Misc)
        )
    }
}
