/*
 * Builds the shipping section of a detail screen. A full-width column holds a heading row, whose
 * trailing icon button passes clicks to the caller's callback, followed by a padded block. That
 * block has an intro text and two icon rows, one for post office delivery and one for home
 * delivery. DetailMAEShippingCard passes the title string and callback to
 * DetailSectionTitleWithMoreInfo and then adds the content block below it.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.focusBorder
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.features.addetail.R

@Composable
fun DetailMAEShippingCard(onMoreInfoClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        DetailSectionTitleWithMoreInfo(
            title = string(R.string.label_mae_shipping_title),
            onMoreInfoClick = onMoreInfoClick,
        )

        // The title text is inset 16 dp from the start, so the content block uses the same 16 dp
        // start and end padding to line up under it, plus 16 dp at the bottom to close the card.
        DetailMAEShippingContent(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp))
    }
}

@Composable
private fun DetailMAEShippingContent(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = string(R.string.label_mae_shipping_time_info),
            style = regular(textStyle_M),
        )

        // The 12 dp gap separates the intro text from the rows, and the 10 dp gap below keeps the
        // two icon rows slightly closer to each other.
        Spacer(modifier = Modifier.height(12.dp))

        DetailSectionRowItemWithIcon(
            R.drawable.ic_post_office,
            R.string.label_mae_shipping_post_info,
        )

        Spacer(modifier = Modifier.height(10.dp))

        DetailSectionRowItemWithIcon(
            R.drawable.ic_address,
            R.string.label_mae_shipping_home_info,
        )
    }
}

@Composable
fun DetailSectionTitleWithMoreInfo(
    modifier: Modifier = Modifier,
    title: String,
    onMoreInfoClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width left after the fixed 48 dp button, which pushes
        // the button to the end edge. The heading semantics let screen readers announce it as a
        // section heading.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp)
                .semantics { heading() },
            text = title,
            style = medium(textStyle_M),
        )

        // The focus border and the IconButton share one remembered interaction source, so the
        // border follows the button's own focus and press state and keeps it across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // focusBorder comes before size, so it applies to the full 48 dp box. The end padding is
        // taken inside that box and leaves 44 dp of width for the icon.
        IconButton(
            modifier = Modifier
                .focusBorder(
                    shape = CircleShape,
                    width = 0.dp,
                    interactionSource = interactionSource,
                    borderAlignment = BorderAlignment.Center,
                )
                .size(48.dp)
                .padding(end = 4.dp),
            onClick = onMoreInfoClick,
            interactionSource = interactionSource,
        ) {
            shippingInfoIcon()
        }
    }
}
