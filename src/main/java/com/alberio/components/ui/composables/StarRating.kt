/*
 * Renders a five-star rating row. StarRating scales the rating by STARS_COUNT, capped at five, and
 * splits the result into per-star fill fractions with toIndividualStarPercentages. It then draws
 * one Star per fraction. Each Star stacks an outline star and a filled star in a Box, and clips
 * the filled one to its fraction of the width. The column exposes one merged content description
 * built from the raw rating and the star count.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.getMAColors
import kotlin.math.floor
import kotlin.ranges.coerceAtMost

/**
 * Sets the number of stars drawn, the factor the rating is scaled by and the cap on the scaled
 * value.
 */
const val STARS_COUNT = 5

@Suppress("FunctionNaming")
@Composable
fun StarRating(
    rating: Float,
    size: StarSize = StarSize.Default
) {
    val description: String =
        string(id = R.string.content_desc_rating, arguments = arrayOf(rating, STARS_COUNT))

    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {
            contentDescription = description
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Scales the rating to star units and caps it at five, e.g. 0.7 becomes 3.5, while 1.4
        // becomes 7 and is cut to 5.
        val starsRating: Float = (rating * STARS_COUNT).coerceAtMost(STARS_COUNT.toFloat())

        Row(
            horizontalArrangement = Arrangement.spacedBy(2.0.dp),
            verticalAlignment = Alignment.Top
        ) {
            val starFillValues = starsRating.toIndividualStarPercentages(STARS_COUNT)
            for (starFillValue in starFillValues) {
                Star(starFillValue, size.size)
            }
        }
    }
}

/**
 * Splits a star-unit value into fill fractions: the whole part as full stars, the fractional part
 * as one partial star and the rest as empty stars. For 3.5 with five stars this gives three 1.0
 * entries, then 0.5, then (5 - 3.5).toInt() = 1 empty, five entries in all.
 */
fun Float.toIndividualStarPercentages(starsCount: Int): List<Float> {
    val fullyFilledStarsCount = this.toInt()
    val nonFilledStarsCount = (starsCount - this).toInt()
    val partiallyFilledStarFullness = this - floor(this)

    val starPercentages = mutableListOf<Float>()

    repeat(fullyFilledStarsCount) { starPercentages.add(1.0f) }

    // Whole values add no partial entry, so 3.0 gives three full and two empty stars, and the list
    // keeps starsCount entries for values from 0 to starsCount.
    if (partiallyFilledStarFullness != 0f) {
        starPercentages.add(partiallyFilledStarFullness)
    }

    repeat(nonFilledStarsCount) { starPercentages.add(0.0f) }

    return starPercentages
}

@Suppress("FunctionNaming")
@Composable
fun Star(fillPercentage: Float, size: Dp) {
    Box {
        Image(
            painter = painterResource(R.drawable.ic_star),
            contentDescription = null,
            modifier = Modifier.size(size),
            colorFilter = ColorFilter.tint(color = MaterialTheme.getMAColors().alert)
        )

        // Converts the Dp size to pixels so the clip width matches the drawn image.
        val starSizePx = with(LocalDensity.current) { size.toPx() }

        // Clips the filled star to the filled fraction of its width
        val fillSizeRectangle = object : Shape {
            override fun createOutline(
                size: Size,
                layoutDirection: LayoutDirection,
                density: Density
            ): Outline {
                // Starts the clip at the left edge and spans fillPercentage of the width; 14.dp at
                // density 2 is 28 px, so 0.5 keeps 14 px.
                return Outline.Rectangle(Rect(Offset.Zero, Offset(fillPercentage * starSizePx, starSizePx)))
            }
        }

        // Drawn after the outline star so the filled part sits on top of it.
        Image(
            painter = painterResource(R.drawable.ic_star_filled),
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .clip(fillSizeRectangle),
            colorFilter = ColorFilter.tint(color = MaterialTheme.getMAColors().alert)
        )
    }
}
