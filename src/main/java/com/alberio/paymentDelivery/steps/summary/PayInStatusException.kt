/*
 * Wraps a pay-in response in an exception whose message embeds its string form.
 */
package com.alberio.paymentDelivery.steps.summary

import com.alberio.paymentDelivery.payment.PayInHttpResponse

class PayInStatusException(payIn: PayInHttpResponse) : Exception("PayIn: $payIn")
