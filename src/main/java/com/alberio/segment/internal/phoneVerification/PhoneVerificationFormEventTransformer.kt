/*
 * Converts each send-verification-code tracking event into a Segment form event for the
 * phone-verification form. It has the same shape as the code-verification transformer: one form
 * name, a context-derived page type, the Misc vertical and version 2 in every branch. The event id
 * follows the event's type, and the error branch adds a constant error text. Keeping the two files
 * parallel lets both verification steps be compared by form name alone.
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
import com.alberio.tracking.events.phoneVerification.SendVerificationCodeEvents

object PhoneVerificationFormEventTransformer {

    /**
     * The when has no else branch, so every SendVerificationCodeEvents case needs its own branch
     * here. Otherwise the returned expression does not compile.
     */
    fun transform(trackingEvent: SendVerificationCodeEvents): SegmentEvent {
        return when (trackingEvent) {
            is SendVerificationCodeEvents.Showed -> SegmentEvent(
                id = SegmentEventId.FormShowed,
                values = dataLayer()
                    .formName(SegmentDataLayerFormName.PhoneVerification)
                    .pageType(trackingEvent.context.toSegmentDataLayerPageType())
                    .vertical(Vertical.Misc),
                version = 2
            )
            is SendVerificationCodeEvents.Abandoned -> SegmentEvent(
                id = SegmentEventId.FormAbandoned,
                values = dataLayer()
                    .formName(SegmentDataLayerFormName.PhoneVerification)
                    .pageType(trackingEvent.context.toSegmentDataLayerPageType())
                    .vertical(Vertical.Misc),
                version = 2
            )
            is SendVerificationCodeEvents.Error -> SegmentEvent(
                id = SegmentEventId.FormError,
                values = dataLayer()
                    .formName(SegmentDataLayerFormName.PhoneVerification)
                    .pageType(trackingEvent.context.toSegmentDataLayerPageType())
                    .vertical(Vertical.Misc)
                    .formError("Phone requested failed"),
                version = 2
            )
            is SendVerificationCodeEvents.Success -> SegmentEvent(
                id = SegmentEventId.FormSuccess,
                values = dataLayer()
                    .formName(SegmentDataLayerFormName.PhoneVerification)
                    .pageType(trackingEvent.context.toSegmentDataLayerPageType())
                    .vertical(Vertical.Misc),
                version = 2
            )
        }
    }
}
