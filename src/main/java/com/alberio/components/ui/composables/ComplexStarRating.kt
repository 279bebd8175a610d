/*
 * Draws a star rating row for a fractional rating, optionally followed by the rating on a
 * five-star scale and a pluralised review count. When there are no reviews, the settings'
 * noReviewsBehaviour decides whether the normal row, a NoReviews placeholder or nothing is drawn,
 * and the early returns keep the row from also being emitted.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MATypography
import com.alberio.components.ui.theme.dim2
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.core.android.extensions.format
import kotlin.ranges.coerceAtMost

@Composable
fun ComplexStarRating(
    rating: Float,
    reviewsCount: Int = 0,
    size: StarSize = StarSize.Default,
    settings: StarRatingSettings = StarRatingSettings(),
) {
    // Only a count of exactly zero triggers the no-review handling; DEFAULT_VIEW falls through and
    // still draws the full row.
    if (reviewsCount == 0) {
        when (settings.noReviewsBehaviour) {
            NoRatingsBehaviour.DEFAULT_VIEW -> Unit
            NoRatingsBehaviour.NO_REVIEWS_VIEW -> {
                NoReviews()
                return
            }

            NoRatingsBehaviour.HIDE -> return
        }
    }

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The rating is a fraction; it is shown on a five-star scale
        val stars = (rating * 5).coerceAtMost(5f)
        // StarRating receives the raw fraction, not the scaled stars value.
        StarRating(rating, size)
        if (settings.showRatingNumber) {
            Text(
                text = if (rating == 0f || rating == 1f) {
                    stars.format(0)
                } else {
                    stars.format(1)
                },
                modifier = Modifier.padding(start = 4.dp),
                style = MATypography.body2,
            )
        }

        if (settings.showReviewsCount) {
            // Weight with fill = false gives the count only the width left over, so a long count
            // ellipsizes instead of widening the row.
            Text(
                text = plural(R.plurals.number_of_reviews, reviewsCount, reviewsCount),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f, fill = false),
                color = MaterialTheme.MAColors.onSurface.dim2(),
                overflow = TextOverflow.Ellipsis,
                style = textStyle_S
            )
        }
    }
}
