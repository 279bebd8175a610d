/*
 * Lays out a big ad card as a full-width column clipped to the theme's medium shape, with a
 * fixed-ratio image slot above a padded info slot that fills the remaining height; onClick may be
 * null.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.thenIfNotNull

/**
 * Width over height, about 5:3, so a 360 dp wide card gets a 216 dp tall image box.
 */
private const val ASPECT_RATIO = 1.66666666666f

@Composable
internal fun BigAdCardBaseContent(onClick: (() -> Unit)?, imageContent: @Composable () -> Unit, infoContent: @Composable () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .clip(MaterialTheme.shapes.medium)
                .thenIfNotNull(onClick) {
                    // Clip comes first in the chain, so the click indication stays inside the
                    // rounded shape.
                    clickable(onClick = it)
                },
            verticalArrangement = Arrangement.Top
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ASPECT_RATIO)) {
                imageContent()
            }
            // Because the column takes its intrinsic max height, weight(1f) stretches this box
            // over the height left below the image.
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(16.dp)) {
                infoContent()
            }
        }
}
