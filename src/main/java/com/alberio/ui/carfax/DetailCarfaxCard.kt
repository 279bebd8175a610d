/*
 * Draws a full-width card promoting a vehicle history report, stacking a title, a logo, a
 * description, an outlined button and a hint from top to bottom. All text comes from string
 * resources. The button is the card's only interaction and hands taps to onClick, whose empty
 * default lets the card be shown without a handler.
 */
package com.alberio.ui.carfax

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.toTextValue

@Composable
fun DetailCarfaxCard(onClick: () -> Unit = {}) {

    // The 8dp vertical padding separates this card from neighbouring content, and
    // wrapContentHeight lets the card's height follow the column inside it.
    Card(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 8.dp)
    ) {
        // Only the column is wrapped in MATheme; the Card itself is created outside that wrapper.
        MATheme {
            // Arrangement.Top packs the children at the top with no extra gaps, so the vertical
            // spacing comes only from each child's own padding: 8dp, 8dp, 16dp, and then 12dp
            // above the hint.
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.carfax_card_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 8.dp),
                    color = MaterialTheme.MAColors.onSurface,
                    style = textStyle_M.medium(),
                )
                // A null contentDescription marks the logo as decorative for accessibility
                // services, and wrapContentSize keeps it at its own size instead of stretching it
                // to the card's width.
                Image(
                    painter = painterResource(id = R.drawable.ic_logo_carfax),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(bottom = 8.dp),
                )
                // No colour is passed here, so the description takes its colour from textStyle_S
                // or the surrounding content colour, unlike the title and the hint.
                Text(
                    text = stringResource(id = R.string.carfax_card_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 16.dp),
                    style = textStyle_S,
                )
                // enabled and loading are fixed at true and false, so the button is always
                // tappable. Its label is passed as a TextValue built from the resource id, not as
                // a resolved string.
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    value = R.string.carfax_card_button.toTextValue(),
                    enabled = true,
                    loading = false,
                    style = MAButtonStyles.outlinePrimary,
                    onClick = onClick,
                )
                // The gap above the hint is set on the hint itself (12dp top) because the button
                // carries no padding of its own.
                Text(
                    text = stringResource(id = R.string.carfax_card_hint),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 12.dp),
                    color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                    style = textStyle_XS,
                )
            }
        }
    }
}
