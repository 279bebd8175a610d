/*
 * Sealed base for four tracking events that each carry a contact screen context and a
 * payment-and-delivery flag. Every subtype passes both values to the base constructor, so subtype
 * and base hold the same pair. Instances of different subtypes never compare equal, even with
 * identical values.
 */
package com.alberio.tracking.events.contact

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.tracking.TrackingEvent

/**
 * Both properties are private here, so each subtype declares its own copies under the same names.
 */
sealed class LeadPaymentDeliveryAwareTrackingEvent(
    private val contactScreenContext: ContactScreenContext,
    private val paymentAndDeliveryEnabled: Boolean
) : TrackingEvent {
    /**
     * Equality and hashing use only these two constructor values, not the base class fields.
     */
    data class Call(
        private val contactScreenContext: ContactScreenContext,
        private val paymentAndDeliveryEnabled: Boolean
    ) : LeadPaymentDeliveryAwareTrackingEvent(contactScreenContext, paymentAndDeliveryEnabled)

    data class Email(
        private val contactScreenContext: ContactScreenContext,
        private val paymentAndDeliveryEnabled: Boolean
    ) : LeadPaymentDeliveryAwareTrackingEvent(contactScreenContext, paymentAndDeliveryEnabled)

    data class Favorite(
        private val contactScreenContext: ContactScreenContext,
        private val paymentAndDeliveryEnabled: Boolean
    ) : LeadPaymentDeliveryAwareTrackingEvent(contactScreenContext, paymentAndDeliveryEnabled)

    data class Messaging(
        private val contactScreenContext: ContactScreenContext,
        private val paymentAndDeliveryEnabled: Boolean
    ) : LeadPaymentDeliveryAwareTrackingEvent(contactScreenContext, paymentAndDeliveryEnabled)
}
