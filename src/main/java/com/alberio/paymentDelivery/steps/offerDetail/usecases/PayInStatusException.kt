/*
 * Exception whose message embeds the pay-in response, printing null when it is absent.
 */
package com.alberio.paymentDelivery.steps.offerDetail.usecases

import com.alberio.paymentDelivery.payment.PayInHttpResponse

public class PayInStatusException(payIn: PayInHttpResponse?) : Exception("PayIn: $payIn")
