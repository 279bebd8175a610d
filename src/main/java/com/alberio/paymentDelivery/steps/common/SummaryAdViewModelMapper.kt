/*
 * Converts ad summary info into its view model, using an unavailable-ad label when the title is
 * null and the given price as the offer price.
 */
package com.alberio.paymentDelivery.steps.common

import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R

object SummaryAdViewModelMapper {
    fun map(
        ad: SummaryAdInfo,
        orderPrice: Float
    ) = SummaryAdViewModel(
        adImageUrl = ad.image,
        adTitle = ad.title?.toTextValue() ?: R.string.ad_no_available.toTextValue(),
        adPrice = ad.price,
        offerPrice = orderPrice
    )
}
