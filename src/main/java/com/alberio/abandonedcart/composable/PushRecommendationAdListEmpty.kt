/*
 * Shows the empty state of the push recommendation ad list: a header, then a centered
 * illustration, title, description and action button. The public composable picks the title and
 * description string resources from the origin and hands them, with the button callback, to the
 * private content composable. The button label is the same generic string for every origin.
 */
package com.alberio.abandonedcart.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.abandonedcart.R
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator

/**
 * Stacks the four items in a centered column, and the top padding on each later item (16, 4 and 24
 * dp) sets its gap from the item above.
 */
@Composable
private fun EmptyContent(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    onActionButton: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = 32.dp,
            vertical = 72.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the illustration as decorative for accessibility
        // services.
        Image(
            painter = painterResource(id = R.drawable.ic_empty_state),
            contentDescription = null
        )

        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = titleRes),
            textAlign = TextAlign.Center,
            style = TextStyle_M.medium()
        )

        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = stringResource(id = descriptionRes),
            textAlign = TextAlign.Center,
            style = TextStyle_S.regular()
        )

        // The lambda forwards every click to the caller's callback.
        MAButton(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(id = R.string.generic_empty_state_button),
            onClick = { onActionButton() }
        )
    }
}

@Composable
fun PushRecommendationAdListEmpty(
    origin: PushRecommendationAdListNavigator.Origin,
    onActionButton: () -> Unit
) {
    // Only the PRICE_DROP origin gets its own title; every other origin falls back to the generic
    // one, and the description below follows the same rule.
    val titleRes =
        if (origin == PushRecommendationAdListNavigator.Origin.PRICE_DROP) {
            R.string.price_drop_empty_state_title
        } else {
            R.string.generic_empty_state_title
        }

    val descriptionRes =
        if (origin == PushRecommendationAdListNavigator.Origin.PRICE_DROP) {
            R.string.price_drop_empty_state_description
        } else {
            R.string.generic_empty_state_description
        }

    // The outer column is inset 8 dp and start-aligned, so the header keeps its left edge while
    // the empty content centers itself inside its own 32 dp padding.
    Column(
        modifier = Modifier.padding(
            horizontal = 8.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header is drawn with the same origin that chose the texts.
        PushRecommendationAdListHeader(null, origin, 0)

        EmptyContent(
            titleRes = titleRes,
            descriptionRes = descriptionRes,
            onActionButton = onActionButton
        )
    }
}
