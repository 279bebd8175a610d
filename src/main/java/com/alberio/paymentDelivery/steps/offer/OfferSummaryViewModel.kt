/*
 * Holds the nullable, display-ready pieces of an offer summary: seller, ad, formatted total price,
 * chosen address and masked bank data.
 */
package com.alberio.paymentDelivery.steps.offer

import com.alberio.paymentDelivery.steps.common.SummaryAdViewModel
import com.alberio.paymentDelivery.steps.common.SummaryAddressViewModel

data class OfferSummaryViewModel(
    val sellerViewModel: OfferSummarySellerViewModel?,
    val summaryAdViewModel: SummaryAdViewModel?,
    val totalPrice: String?,
    val address: SummaryAddressViewModel?,
    val bankData: BankDataViewModel?
)
