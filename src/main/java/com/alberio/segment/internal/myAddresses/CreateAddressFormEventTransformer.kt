/*
 * Turns each kind of address-form tracking event into a SegmentEvent by pairing a form event id
 * with a data layer. Every branch sets the same form name, Address, and the Misc vertical. Only
 * the error branch adds more: a single string built from the reported form errors.
 */
package com.alberio.segment.internal.myAddresses

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.formError
import com.alberio.segment.internal.ad.formName
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerFormName
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.myAddresses.CreateAddressFormError
import com.alberio.tracking.events.myAddresses.CreateAddressFormEvent

/**
 * Holds no state, so each result depends only on the event passed in.
 */
internal object CreateAddressFormEventTransformer {

    /**
     * The when has no else, so a new CreateAddressFormEvent subtype will not compile until it is
     * mapped here. For Error, each error's value is joined with colons. Errors whose values are a
     * and b give the form error a:b. An empty error list still sends FormError, with an empty
     * joined string.
     */
    fun transform(trackingEvent: CreateAddressFormEvent): SegmentEvent =
        when(trackingEvent) {
            is CreateAddressFormEvent.Showed -> SegmentEvent(
                SegmentEventId.FormShowed,
                dataLayer()
                    .formName(SegmentDataLayerFormName.Address)
                    .vertical(Vertical.Misc)
            )
            is CreateAddressFormEvent.Error -> SegmentEvent(
                SegmentEventId.FormError,
                dataLayer()
                    .formName(SegmentDataLayerFormName.Address)
                    .formError(
                        trackingEvent.formErrors.joinToString(
                            separator = ":",
                            transform = CreateAddressFormError::value
                        )
                    )
                    .vertical(Vertical.Misc)
            )
            is CreateAddressFormEvent.Success -> SegmentEvent(
                SegmentEventId.FormSuccess,
                dataLayer()
                    .formName(SegmentDataLayerFormName.Address)
                    .vertical(Vertical.Misc)
            )
            is CreateAddressFormEvent.Started -> SegmentEvent(
                SegmentEventId.FormStarted,
                dataLayer()
                    .formName(SegmentDataLayerFormName.Address)
                    .vertical(Vertical.Misc)
            )
        }
}
