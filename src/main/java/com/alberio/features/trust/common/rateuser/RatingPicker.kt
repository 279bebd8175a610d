/*
 * Shows a tappable row of stars for picking a rating. The current rating lives in remembered
 * state, so a tap redraws the stars from the new value and then reports the pick through the
 * callback.
 */
package com.alberio.features.trust.common.rateuser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.Star
import com.alberio.components.ui.composables.toIndividualStarPercentages

@Composable
fun RatingPicker(
    modifier: Modifier = Modifier,
    onRatingPicked: (Int) -> Unit,
    initialRating: Int? = 0
) {
    // A null initialRating falls back to 0. Because of remember, later changes to initialRating
    // are ignored after the first composition.
    val rating = remember { mutableIntStateOf(initialRating ?: 0) }

    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top) {
        // Reading intValue here recomposes the row on every tap. Each element of the list built
        // for 5 stars becomes one tappable star.
        rating.intValue.toFloat().toIndividualStarPercentages(5).forEachIndexed { index, fillMode ->
            Box(
                Modifier
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        // The stored rating is one-based while the callback gets the zero-based
                        // index: tapping the third star stores 3 and passes 2.
                        rating.intValue = index + 1
                        onRatingPicked(index)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                Star(fillMode, 40.dp)
            }
        }
    }
}
