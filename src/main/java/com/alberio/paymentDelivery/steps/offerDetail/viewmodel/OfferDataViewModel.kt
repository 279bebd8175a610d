/*
 * Holds the optional shipping method summary item for the offer detail data; null means there is
 * no item.
 */
package com.alberio.paymentDelivery.steps.offerDetail.viewmodel

import com.alberio.paymentDelivery.steps.common.SummaryShippingMethodItemViewModel

data class OfferDataViewModel(
    val shippingMethodItemViewModel: SummaryShippingMethodItemViewModel?
)
