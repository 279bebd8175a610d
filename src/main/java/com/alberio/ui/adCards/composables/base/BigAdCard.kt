/*
 * Lays out an ad card: a full-width elevated Material card, at least height tall, holding an image
 * area of fixed proportions stacked above an info area that takes the remaining height. The column
 * is made clickable through thenIfNotNull with onClick.
 */
package com.alberio.ui.adCards.composables.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.thenIfNotNull

@Suppress("LongMethod")
@Composable
fun BigAdCard(
    height: Dp = 376.dp,
    imageContent: @Composable () -> Unit,
    infoContent: @Composable () -> Unit,
    onClick: (() -> Unit)?
) {
    // requiredHeightIn sets only a minimum, so taller content can stretch the card. The 8 dp
    // padding comes after it, so the padding is taken out of that minimum and the visible surface
    // is 16 dp shorter than height.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeightIn(min = height)
            .padding(8.dp)
            .semantics { role = Role.Button },
        shape = MaterialTheme.shapes.medium,
        elevation = 4.dp
    ) {
        // IntrinsicSize.Max gives the column one definite height from its children, which the
        // weighted info box below needs in order to fill what remains.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .clip(MaterialTheme.shapes.medium)
                .thenIfNotNull(onClick) {
                    // Coming after clip, the click ripple stays inside the rounded shape;
                    // clickable needs a non-null handler.
                    clickable(onClick = it)
                }
        ) {
            // The ratio is 5:3, so the image box's height is 0.6 of its width, e.g. 300 dp wide
            // gives 180 dp tall.
            Box(modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6666666666666667f)) {
                imageContent()
            }
            // weight(1f) hands the info box all the column height left after the image.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
            ) { infoContent() }
        }
    }
}
