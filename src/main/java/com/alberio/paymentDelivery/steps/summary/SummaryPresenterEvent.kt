/*
 * Sealed set of summary presenter events, so an exhaustive when must handle each: profile or terms
 * navigation, a Google Pay launch and offer confirmations.
 */
package com.alberio.paymentDelivery.steps.summary

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

sealed class SummaryPresenterEvent {
    data class NavigateToPublicProfile(val userId: String) : SummaryPresenterEvent()
    /**
     * Holds the pending Google Pay task, not finished payment data.
     */
    data class LaunchGooglePay(val paymentData: Task<PaymentData>) : SummaryPresenterEvent()
    data class BuyerOfferMade(val paymentLink: String?) : SummaryPresenterEvent()
    data object SellerOfferMade : SummaryPresenterEvent()
    data object NavigateToMAETermsAndConditions : SummaryPresenterEvent()
    data object NavigateToCreateAddress : SummaryPresenterEvent()
}
