/*
 * Two outcomes of the thank-you page lookup: card data to show, or nothing to show.
 */
package com.alberio.publishAd.logic

import com.alberio.publishAd.ui.PublishCheckoutNewC2BThankYouCardData

sealed class GetNewC2BThankYouPageUseCaseResult {
    data class Available(
        val data: PublishCheckoutNewC2BThankYouCardData,
    ) : GetNewC2BThankYouPageUseCaseResult()

    data object NotAvailable : GetNewC2BThankYouPageUseCaseResult()
}
