/*
 * Holds the ad image, title, listed price and agreed offer price for the summary display.
 */
package com.alberio.paymentDelivery.steps.common

import com.alberio.core.android.extensions.TextValue

data class SummaryAdViewModel(
    val adImageUrl: String?,
    val adTitle: TextValue,
    val adPrice: Float?,
    val offerPrice: Float
)
