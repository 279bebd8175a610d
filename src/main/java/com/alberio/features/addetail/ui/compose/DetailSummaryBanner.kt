/*
 * Draws a payment and delivery banner as an elevated 56 dp card. The card stacks a background
 * surface and a content row on top of it. The row holds a round delivery icon, a label of up to
 * two lines and, when asked for, a trailing more-info surface. A click action is optional: passing
 * null leaves the banner inert.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.bold
import com.alberio.features.addetail.R

@Composable
fun DetailSummaryBanner(
    isMoreInfoVisible: Boolean,
    onCLickAction: (() -> Unit)?,
) {
    // The fixed 56 dp height bounds the content, which is why the label is capped at two
    // ellipsized lines.
    val modifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
    Card(
        // The banner is only clickable when an action is provided
        modifier = modifier.clickable(onCLickAction != null) { onCLickAction?.invoke() },
        shape = MaterialTheme.shapes.medium,
        elevation = 4.dp,
    ) {
        // Declaration order sets the drawing order: the background is drawn first, and the content
        // row is drawn on top of it.
        DetailSummaryBannerBackground()
        DetailSummaryBannerContent(isMoreInfoVisible = isMoreInfoVisible)
    }
}

@Composable
private fun DetailSummaryBannerBackground() {
    // Fills the whole card so its colour covers the banner behind the content.
    val modifier = Modifier.fillMaxSize()
    val maColors = MaterialTheme.MAColors
    // The empty content lambda means this surface only paints its modified background and
    // contributes nothing else.
    Surface(
        modifier
            .background(maColors.surface, MaterialTheme.shapes.large)
            .clip(MaterialTheme.shapes.medium),
    ) {
    }
}

@Composable
private fun DetailSummaryBannerContent(isMoreInfoVisible: Boolean) {
    // 8 dp of padding inside the 56 dp card leaves 40 dp of height, exactly the size of the icon
    // circle.
    val modifier = Modifier
        .fillMaxSize()
        .padding(8.dp)
    Box(modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clipping to a circle before applying the background makes the secondary colour paint
            // as a 40 dp disc.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(color = MaterialTheme.MAColors.secondary),
            ) {
                // 8 dp of padding inside the 40 dp disc leaves 24 dp for the icon itself. It has
                // no content description because the label next to it carries the meaning.
                Icon(
                    modifier = Modifier.padding(8.dp),
                    painter = painterResource(id = R.drawable.ic_deliver),
                    contentDescription = null,
                    tint = MaterialTheme.MAColors.onSecondary,
                )
            }
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                text = string(R.string.payment_and_delivery_banner),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = bold(TextStyle_S),
            )
            // When the flag is false, nothing trails the label, and the label takes the whole
            // remaining width.
            if (isMoreInfoVisible) {
                DetailSummaryMoreInfo()
            }
        }
    }
}

@Composable
private fun DetailSummaryMoreInfo() {
    // The surface wraps its empty content plus 4 dp of padding on each side, and is drawn with the
    // medium shape in the surface colour.
    val modifier = Modifier
        .wrapContentSize()
        .padding(4.dp)
    val backgroundColor = MaterialTheme.MAColors.surface
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = backgroundColor,
    ) {
    }
}
