/*
 * Exception whose message embeds the string form of the given direct payment.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.paymentDelivery.payments.model.DirectPayment

internal class PaymentStatusFailedException(directPayment: DirectPayment) :
    Exception("DirectPayment: $directPayment")
