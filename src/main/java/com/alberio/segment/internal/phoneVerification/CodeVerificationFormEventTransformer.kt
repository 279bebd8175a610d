/*
 * Converts each code-verification tracking event into a Segment form event for the code-requested
 * form. Every branch builds the same data layer: the CodeRequested form name, a page type mapped
 * from the event's context, the Misc vertical, and version 2. The branches differ only in the
 * event id, and the error branch also adds a fixed error text.
 */
package com.alberio.segment.internal.phoneVerification

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.formError
import com.alberio.segment.internal.ad.formName
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerFormName
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.phoneVerification.CodeVerificationEvents

object CodeVerificationFormEventTransformer {

    /**
     * The when is returned as an expression and has no else branch, so it must cover every
     * CodeVerificationEvents case. Adding a new case fails to compile until a branch is added
     * here.
     */
    fun transform(trackingEvent: CodeVerificationEvents): SegmentEvent {
        // The page type comes from toSegmentDataLayerPageType and can be null. For example, a
        // CONTACT context gives null, while PTA gives PublishAd.
        return when (trackingEvent) {
            is CodeVerificationEvents.Showed -> SegmentEvent(
                id = SegmentEventId.FormShowed,
                values = dataLayer()
                    .formName(SegmentDataLayerFormName.CodeRequested)
                    .pageType(trackingEvent.context.toSegmentDataLayerPageType())
                    .vertical(Vertical.Misc),
                version = 2
            )
            is CodeVerificationEvents.Abandoned -> SegmentEvent(
                id = SegmentEventId.FormAbandoned,
                values = dataLayer()
                    .formName(SegmentDataLayerFormName.CodeRequested)
                    .pageType(trackingEvent.context.toSegmentDataLayerPageType())
                    .vertical(Vertical.Misc),
                version = 2
            )
            is CodeVerificationEvents.Error -> SegmentEvent(
                id = SegmentEventId.FormError,
                values = dataLayer()
                    .formName(SegmentDataLayerFormName.CodeRequested)
                    .pageType(trackingEvent.context.toSegmentDataLayerPageType())
                    .vertical(Vertical.Misc)
                    .formError("Code requested failed"),
                version = 2
            )
            is CodeVerificationEvents.Success -> SegmentEvent(
                id = SegmentEventId.FormSuccess,
                values = dataLayer()
                    .formName(SegmentDataLayerFormName.CodeRequested)
                    .pageType(trackingEvent.context.toSegmentDataLayerPageType())
                    .vertical(Vertical.Misc),
                version = 2
            )
        }
    }
}
