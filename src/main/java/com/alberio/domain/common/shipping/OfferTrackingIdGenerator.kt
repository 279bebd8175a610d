/*
 * Makes the tracking id that ties together the events of one offer flow, from the button that
 * starts it to the payment and delivery steps. Each call gives a new random id.
 */
package com.alberio.domain.common.shipping

import java.util.UUID

class OfferTrackingIdGenerator {
    fun generateID(): String = UUID.randomUUID().toString()
}
