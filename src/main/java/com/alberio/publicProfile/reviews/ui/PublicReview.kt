/*
 * Renders one review from a PublicReviewUiModel as a full-width vertical card: a header row with
 * an optional star rating and the date, then the reviewer's name and role, the optional review
 * text and a wrapping row of answer labels. PublicReview reads every value straight from the model
 * and passes the answers list to ReviewAnswers only when it has entries. No state is kept, so each
 * composition redraws the card from the model alone.
 */
package com.alberio.publicProfile.reviews.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.StarRating
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.publicProfile.R

@Composable
fun PublicReview(model: PublicReviewUiModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null rating draws no stars, which leaves the date as the only child of the
            // SpaceBetween row.
            model.rating?.let { StarRating(it) }
            Text(
                text = model.date,
                color = MaterialTheme.colors.onSurface,
                style = TextStyle_XS
            )
        }
        Text(
            text = model.userName,
            modifier = Modifier.padding(top = 16.dp),
            style = TextStyle_M.medium()
        )
        // A null userType gives an empty string, but the role Text below is still composed, so its
        // 5 dp top padding still takes space.
        val role = when (model.userType) {
            PublicReviewUiModel.UserType.SELLER -> stringResource(R.string.trust_review_role_seller)
            PublicReviewUiModel.UserType.BUYER -> stringResource(R.string.trust_review_role_buyer)
            null -> ""
        }
        Text(
            text = role,
            modifier = Modifier.padding(top = 5.dp),
            color = MaterialTheme.colors.onSurface,
            style = TextStyle_S
        )
        // Empty review text is skipped entirely, so no blank 24 dp gap appears.
        if (model.review.isNotEmpty()) {
            Text(
                text = model.review,
                modifier = Modifier.padding(top = 24.dp),
                style = TextStyle_M
            )
        }
        // This guard keeps the FlowRow and its 24 dp top padding out of the layout when there are
        // no answers.
        if (model.answers.isNotEmpty()) {
            ReviewAnswers(grades = model.answers)
        }
    }
}

@Composable
fun ReviewAnswers(grades: List<String>) {
    FlowRow(
        modifier = Modifier.padding(top = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // For ["Fast", "Kind"] this emits Fast, bullet, Kind, and spacedBy puts 4 dp between every
        // child, bullets included; when the row is too wide, FlowRow wraps to a new line, which
        // can leave a bullet at a line edge.
        grades.forEachIndexed { index, grade ->
            Text(
                text = grade,
                color = MaterialTheme.colors.onBackground,
                style = TextStyle_XS
            )
            // Separator between answers, omitted after the last one
            if (index != grades.lastIndex) {
                Text(
                    text = "\u2022",
                    color = MaterialTheme.colors.onBackground,
                    style = TextStyle_XS
                )
            }
        }
    }
}
