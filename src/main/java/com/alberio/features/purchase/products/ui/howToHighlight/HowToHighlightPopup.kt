/*
 * Shows a popup explaining how to highlight, with a top bar and a start-now button.
 * HowToHighlightPopup sends system back presses to onClose, puts a scaffold inside a Popup, and
 * passes the scaffold padding to HowToHighlightContent. HowToHighlightContent fills a landing
 * layout with a title, an illustration and a full-width button that calls startNowClick.
 * NumeratedRow is a separate block that draws a number in a circle beside annotated text.
 */
package com.alberio.features.purchase.products.ui.howToHighlight

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_2XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.features.purchase.R

@Composable
fun HowToHighlightPopup(modifier: Modifier = Modifier, onClose: () -> Unit, startNowClick: () -> Unit) {

    // Back presses never close the Popup by themselves; they only call onClose, so the caller
    // decides when to stop showing it.
    BackHandler(onBack = onClose)

    Popup {
        MAScaffold(
            topBar = {
                MACloseTopBar(onClose = onClose)
            },
        ) {
            // The scaffold's inner padding is added after the caller's modifier, so the content
            // sits below the top bar.
            HowToHighlightContent(
                modifier = modifier.padding(it),
                startNowClick = startNowClick
            )
        }
    }
}

@Composable
private fun HowToHighlightContent(
    modifier: Modifier,
    startNowClick: () -> Unit
) {
    // startNowClick is passed straight to the button, so a click does not close the popup here.
    Box(modifier = modifier) {
    MALanding(
        image = R.drawable.img_top_ad,
        title = stringResource(R.string.purchase_how_to_highlight_subtitle),
        message = { ComposableSingletonsHowToHighlightPopup.lambda_benefits_list(this) },
        actions = {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.purchase_how_to_highlight_start_now),
                onClick = startNowClick
            )
        },
    )
    }
}

/**
 * The number is shown with toString, so 12 appears as "12" inside the same 48dp circle.
 */
@Composable
internal fun NumeratedRow(
    modifier: Modifier = Modifier,
    number: Int,
    text: AnnotatedString
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(
                    MaterialTheme.MAColors.mainContainer,
                    CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = number.toString(),
                style = bold(textStyle_2XL),
                color = MaterialTheme.MAColors.onMainContainer
            )
        }
        // The text gets the width left after the circle and the 16dp gap.
        Text(
            text = text,
            style = textStyle_M
        )
    }
}
