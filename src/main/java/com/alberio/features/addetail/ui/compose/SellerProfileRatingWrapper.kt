/*
 * Shows a seller rating through ComplexStarRating, with its mark hidden and a single maximum
 * rating shown.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.runtime.Composable

import com.alberio.components.ui.composables.ComplexStarRating
import com.alberio.components.ui.composables.StarRatingSettings

@Composable
fun SellerProfileRatingWrapper(
    rating: Float,
    count: Int = 0,
) {
    // The rating is divided by 5 before it is passed on, so 4.5 becomes 0.9.
    ComplexStarRating(
        rating = rating / 5,
        ratingCount = count,
        settings = StarRatingSettings(
            showMark = false,
            showOnlyOneMaxRating = true,
        )
    )
}
