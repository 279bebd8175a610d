/*
 * Offer detail screen state: Loading while data is absent, or Loaded with summary, data and
 * action. Both variants carry an optional error through the shared error property.
 */
package com.alberio.paymentDelivery.steps.offerDetail.viewmodel

import com.alberio.paymentDelivery.steps.common.OfferSummaryViewModel

sealed class OfferDetailViewModel(open val error: Throwable?) {
    data class Loading(override val error: Throwable?) : OfferDetailViewModel(error)
    data class Loaded(
        val summary: OfferSummaryViewModel,
        val offerData: OfferDataViewModel,
        val action: OfferAction,
        override val error: Throwable?
    ) : OfferDetailViewModel(error)
}
