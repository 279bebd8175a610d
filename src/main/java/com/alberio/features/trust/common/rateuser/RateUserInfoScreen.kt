/*
 * Renders a full-screen confirmation layout with an image, a bold centred title and an optional
 * subtitle stacked at the top, and a full-width done button at the bottom. The caller supplies the
 * texts, a drawable resource id and the confirm callback, and the screen keeps no state of its
 * own.
 */
package com.alberio.features.trust.common.rateuser

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_2XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.features.trust.common.R

/**
 * The image argument must be a drawable resource id because painterResource loads it. onConfirm
 * defaults to doing nothing, so the button has no effect unless a callback is passed.
 */
@Composable
fun RateUserInfoScreen(
    title: String,
    subtitle: String? = null,
    image: Int,
    onConfirm: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative for accessibility services.
            Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier.padding(top = 30.dp)
            )
            Text(
                text = title,
                modifier = Modifier.padding(top = 16.dp),
                textAlign = TextAlign.Center,
                style = textStyle_2XL.bold()
            )
            // When subtitle is null no Text is emitted, so no extra 16dp gap appears under the
            // title.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = textStyle_M
                )
            }
        }
        MAButton(
            Modifier.fillMaxWidth(),
            string(R.string.rating_done_button),
            onClick = onConfirm
        )
    }
}
