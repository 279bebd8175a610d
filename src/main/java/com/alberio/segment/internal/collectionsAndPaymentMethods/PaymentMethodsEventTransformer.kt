/*
 * Converts payment-method tracking events into Segment events. Each event's values are built by
 * chaining data-layer helpers onto dataLayer(). Card events (added, deleted, selected) carry the
 * card hit information, a page name and the Misc vertical. Form events carry the payment-method
 * form name and the Misc vertical, and errors also carry an error text. HIT_INFO_CARD, toPageName
 * and toFormError come from the helper file in this package.
 */
package com.alberio.segment.internal.collectionsAndPaymentMethods

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.formError
import com.alberio.segment.internal.ad.formName
import com.alberio.segment.internal.ad.hitInformation
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerFormName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodsEvents as Event

object PaymentMethodsEventTransformer {

    fun transform(event: Event): SegmentEvent {
        // The when is the return value and has no else, so every PaymentMethodsEvents subtype
        // needs its own branch here or the code will not compile.
        return when (event) {
            is Event.PaymentMethodAdded -> SegmentEvent(
                id = SegmentEventId.PaymentMethodAdded,
                values = dataLayer()
                    .hitInformation(
                        HIT_INFO_CARD
                    )
                    .pageName(
                        value = event.from.toPageName()
                    )
                    .vertical(Vertical.Misc),
                2
            )

            // When a card is added, the page name depends on where it was added. Deletion always
            // reports the collections and payment methods page.
            Event.PaymentMethodDeleted -> SegmentEvent(
                id = SegmentEventId.PaymentMethodDeleted,
                values = dataLayer()
                    .hitInformation(
                        HIT_INFO_CARD
                    )
                    .pageName(
                        value = SegmentDataLayerPageName.CollectionsAndPaymentMethods
                    )
                    .vertical(Vertical.Misc),
                2
            )

            // Selection always reports the PdSummary page. Unlike the added and deleted branches,
            // it passes no third argument, so SegmentEvent is called without that value.
            Event.PaymentMethodSelected -> SegmentEvent(
                id = SegmentEventId.PaymentMethodSelected,
                values = dataLayer()
                    .hitInformation(
                        HIT_INFO_CARD
                    )
                    .pageName(
                        value = SegmentDataLayerPageName.PdSummary
                    )
                    .vertical(Vertical.Misc)
            )

            is Event.Form.Error -> SegmentEvent(
                id = SegmentEventId.FormError,
                values = dataLayer()
                    .formError(event.type.toFormError())
                    .formName(SegmentDataLayerFormName.PaymentMethod)
                    .vertical(Vertical.Misc)
            )

            // Showed and Success build the same data layer and differ only in their event id.
            Event.Form.Showed -> SegmentEvent(
                id = SegmentEventId.FormShowed,
                values = dataLayer()
                    .formName(SegmentDataLayerFormName.PaymentMethod)
                    .vertical(Vertical.Misc)
            )

            Event.Form.Success -> SegmentEvent(
                id = SegmentEventId.FormSuccess,
                values = dataLayer()
                    .formName(SegmentDataLayerFormName.PaymentMethod)
                    .vertical(Vertical.Misc)
            )
        }
    }
}
