/*
 * Offer summary prices; both shipping values may be null, while fee and total are required.
 */
package com.alberio.paymentDelivery.steps.common

import com.alberio.core.android.extensions.TextValue

data class OfferSummaryPriceValuesViewModel(
    val shippingCostValue: TextValue?,
    val feeValue: TextValue,
    val totalPriceValue: TextValue,
    val originalShippingCostValue: TextValue?
)
