/*
 * Exception whose message embeds the string form of the given DirectPayment.
 */
package com.alberio.paymentDelivery.makeOffer

import com.alberio.paymentDelivery.payments.model.DirectPayment

class PaymentStatusFailedException(
    directPayment: DirectPayment
) : Exception("DirectPayment: $directPayment")
