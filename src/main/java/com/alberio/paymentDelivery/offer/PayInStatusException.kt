/*
 * Exception whose message embeds the string form of the given PayIn, which may be null.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.paymentDelivery.payments.model.PayIn

internal class PayInStatusException(payIn: PayIn?) :
    Exception("PayIn: $payIn")
