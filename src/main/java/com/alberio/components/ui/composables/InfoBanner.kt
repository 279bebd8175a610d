/*
 * Draws a full-width banner: a Surface in the given color holding a row with an icon, a message
 * and optional trailing content. The String overload forwards to the AnnotatedString overload,
 * which owns the Surface and hands everything to the private row builder. The icon tint is derived
 * from the container color through the theme's contentColorFor.
 */
package com.alberio.components.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.contentColorFor

/**
 * Plain-text overload: the message becomes an unstyled AnnotatedString, and every other argument
 * passes through unchanged.
 */
@Composable
fun InfoBanner(
    modifier: Modifier = Modifier,
    containerColor: Color,
    @DrawableRes iconRes: Int,
    message: String,
    shape: Shape = MaterialTheme.shapes.large,
    content: (@Composable () -> Unit)? = null
) = InfoBanner(modifier, containerColor, iconRes, AnnotatedString(message), shape, content)

@Composable
fun InfoBanner(
    modifier: Modifier = Modifier,
    containerColor: Color,
    @DrawableRes iconRes: Int,
    message: AnnotatedString,
    shape: Shape = MaterialTheme.shapes.large,
    content: (@Composable () -> Unit)? = null
) {
    // fillMaxWidth is chained after the caller's modifier, so the banner always spans its parent's
    // width.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        color = containerColor
    ) {
        infoBannerContent(iconRes, containerColor, message, content)
    }
}

@Composable
private fun infoBannerContent(
    @DrawableRes iconRes: Int,
    containerColor: Color,
    message: AnnotatedString,
    content: (@Composable () -> Unit)? = null
) {
    // Padding is asymmetric, with 8dp at the end and 16dp elsewhere, which leaves less room beside
    // trailing content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val contentColor = MaterialTheme.MAColors.contentColorFor(containerColor)

        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = contentColor
        )

        // weight(1F) gives the text all the width left after the icon and content, so long
        // messages wrap instead of pushing content out.
        Text(
            modifier = Modifier.weight(1F),
            text = message,
            style = TextStyle_M
        )

        // When content is null, nothing is emitted, and the row holds only the icon and the text.
        content?.invoke()
    }
}
