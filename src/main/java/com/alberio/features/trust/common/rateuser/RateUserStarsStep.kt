/*
 * Shows one star-rating step of a user review: question and hint text at the top and a next button
 * pushed to the bottom by SpaceBetween. The chosen rating is kept in local remembered state,
 * seeded from any saved answer. The button passes it to interactions.onRateUser only after a
 * rating has been picked.
 */
package com.alberio.features.trust.common.rateuser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.features.trust.common.R

@Composable
fun RateUserStarsStep(
    step: ReviewStep.ScaleStep,
    interactions: RateUserInteractions = EmptyRateUserInteractions
) {
    val question = step.question
    val answer = step.answer
    // A rating of 0 means nothing is picked yet and keeps the button disabled; a saved answer
    // restores its rating so the button starts enabled.
    var rating by remember { mutableIntStateOf(answer?.rating ?: 0) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = question.questionText.orEmpty(),
                style = textStyle_M.medium()
            )

            Text(
                text = question.hintText.orEmpty(),
                modifier = Modifier.padding(top = 8.dp),
                style = textStyle_M
            )

            // The picker's callback value is shifted up by one, so a value of 2 stores rating 3
            // and 0 stays free to mean unpicked. The picker is given the saved answer's rating,
            // not this local state.
            RatingPicker(
                Modifier.padding(top = 92.dp),
                onRatingPicked = {
                    rating = it + 1
                },
                initialRating = answer?.rating
            )
        }

        // The click sends the latest local rating, which can differ from the saved answer if the
        // user picked again.
        MAButton(
            Modifier.fillMaxWidth(),
            text = R.string.rating_next_button_label.string(),
            enabled = rating != 0,
            onClick = {
                interactions.onRateUser(rating)
            }
        )
    }
}
