/*
 * Adds a profile image click callback to the offer form field events.
 */
package com.alberio.paymentDelivery.steps.summary

import com.alberio.paymentDelivery.views.v3.OfferFormFieldsEvents

interface OfferFormEvents : OfferFormFieldsEvents {
    fun onProfileImageClick()
}
