/*
 * Exception whose message embeds the string form of a possibly null PayIn.
 */
package com.alberio.paymentDelivery.makeOffer

import com.alberio.paymentDelivery.payments.model.PayIn

class PayInStatusException(
    payIn: PayIn?
) : Exception("PayIn: $payIn")
