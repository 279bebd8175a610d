/*
 * Lays out a landing screen with a picture, a bold centred title and a message in the upper area,
 * and a block of actions below it. The text overload only wraps its string in a centred Text and
 * passes it to the slot overload, which builds the layout. The outer Column stacks two columns,
 * and the upper one is weighted so it takes the height the actions leave.
 */
package com.alberio.components.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold

/**
 * In this plain-text variant the message is shown full width and centred, in textStyle, which
 * defaults to TextStyle_M.
 */
@Composable
fun MALanding(
    @DrawableRes image: Int,
    title: String,
    text: String,
    textStyle: TextStyle = TextStyle_M,
    actions: @Composable ColumnScope.() -> Unit
) {
    MALanding(
        image,
        title,
        message = {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = textStyle
            )
        },
        actions = actions
    )
}

@Composable
fun MALanding(
    image: Int,
    title: String,
    message: @Composable ColumnScope.() -> Unit,
    actions: @Composable ColumnScope.() -> Unit
) {
    Column {
        // weight(1f) gives this column the space the actions column leaves, and CenterVertically
        // keeps image, title and message grouped in its middle with 16dp gaps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            // The image sits in a fixed 248dp square centred horizontally, so its size does not
            // depend on the screen.
            MAImage(
                Modifier
                    .size(248.dp)
                    .align(Alignment.CenterHorizontally),
                image,
                null,
                ContentScale.Fit
            )

            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle_XL.bold()
            )

            message()
        }

        // This column is unweighted, so the actions keep their natural height at the bottom,
        // spaced 8dp apart.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            actions()
        }
    }
}
