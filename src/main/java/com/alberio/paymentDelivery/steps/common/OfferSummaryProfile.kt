/*
 * User profile shown in an offer summary; the name and the image may be null.
 */
package com.alberio.paymentDelivery.steps.common

import com.alberio.core.android.extensions.TextValue

data class OfferSummaryProfile(
    val name: TextValue?,
    val image: String?,
    val isUserVerified: Boolean,
    val ratingScore: Float,
    val numberOfReviews: Int,
    val isOnline: Boolean
)
