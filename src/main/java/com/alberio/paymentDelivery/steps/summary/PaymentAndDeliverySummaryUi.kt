/*
 * Callbacks through which a summary screen reports buyer or seller offer results.
 */
package com.alberio.paymentDelivery.steps.summary

import com.alberio.core.base.BaseUi

internal interface PaymentAndDeliverySummaryUi : BaseUi {
    fun setBuyerOfferMadeResult(paymentUrl: String?)
    fun setSellerOfferMadeResult()
}
