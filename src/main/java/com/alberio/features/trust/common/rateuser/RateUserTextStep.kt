/*
 * Renders the free-text step of the user rating flow: the question's title and subtitle, a note on
 * who will see the review, a multi-line text field and a Next button. The typed text is kept in
 * local remembered state, seeded from any answer already stored on the step. It reaches the rest
 * of the flow only when the button is clicked, through interactions.onTextQuestionAnswered. For
 * mandatory questions, the button stays disabled until the text is long enough.
 */
package com.alberio.features.trust.common.rateuser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.trust.feedback.input.domain.models.Role
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim1
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.features.trust.common.R

@Composable
fun RateUserTextStep(
    step: ReviewStep.TextStep,
    interactions: RateUserInteractions = EmptyRateUserInteractions
) {
    val question = step.question
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered without a key, so the saved answer is read only on first composition; later
        // recompositions keep whatever the user has typed instead of reloading step.answer.
        val text = remember { mutableStateOf(step.answer?.text.orEmpty()) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = question.title.orEmpty(),
                style = medium(textStyle_M)
            )
            Text(
                text = question.subtitle.orEmpty(),
                modifier = Modifier.padding(top = 8.dp),
                style = textStyle_M
            )
            // The wording of this note depends on the reviewer's role and comes from
            // reviewVisibilityText.
            Text(
                text = reviewVisibilityText(step.userRole),
                modifier = Modifier.padding(top = 8.dp),
                color = dim1(MaterialTheme.MAColors.onSurface),
                style = textStyle_S
            )
            // Edits only update the local state; nothing is reported upstream until Next is
            // pressed.
            MAStatelessTextField(
                modifier = Modifier.padding(top = 24.dp),
                value = text.value,
                onValueChange = { value ->
                    text.value = value
                },
                label = string(R.string.rating_review_text_label),
                singleLine = false,
                maxLines = 5,
                maxLength = 200,
                showCounter = true,
                supportingText = step.question.mandatoryThreshold?.let {
                    // The threshold is converted with toInt before it is put into the hint, so the
                    // hint shows a whole number of characters.
                    string(R.string.rating_review_text_min_chars, it.toInt())
                }
            )
        }
        // For example, with mandatory set and a threshold of 20, 15 typed characters keep the
        // button disabled. A mandatory question with a null threshold treats it as 0, so even
        // empty text enables the button.
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = string(R.string.rating_next_button_label),
            // A mandatory answer needs at least the threshold's number of characters
            enabled = !step.question.mandatory ||
                (step.question.mandatoryThreshold?.toInt() ?: 0) <= text.value.length,
            onClick = { interactions.onTextQuestionAnswered(text.value) },
        )
    }
}

/**
 * Only BUYER gets the buyer wording; every other role falls through to the seller string.
 */
@Composable
fun reviewVisibilityText(userRole: Role): String = if (userRole == Role.BUYER) {
    string(R.string.rating_review_visibility_buyer)
} else {
    string(R.string.rating_review_visibility_seller)
}
