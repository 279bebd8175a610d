/*
 * Exception whose message embeds the direct payment response; the response itself is not kept as a
 * property.
 */
package com.alberio.paymentDelivery.steps.offerDetail.usecases

import com.alberio.paymentDelivery.payment.DirectPaymentRequestResponse

public class PaymentStatusFailedException(directPayment: DirectPaymentRequestResponse) :
    Exception("DirectPayment: $directPayment")
