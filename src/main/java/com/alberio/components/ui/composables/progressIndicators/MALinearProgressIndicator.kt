/*
 * Draws a 4dp rounded progress bar: a faded onSurface track with a main-coloured segment filled
 * from the start. Row weights split the track's width between the filled segment and an empty
 * spacer.
 */
package com.alberio.components.ui.composables.progressIndicators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim4

@Composable
fun MALinearProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float
) {
    Row(
        modifier = modifier
            .height(4.dp)
            .clip(CircleShape)
            .background(dim4(MaterialTheme.MAColors.onSurface)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weight equals progress, so 0.3 takes 30% of the width against the spacer's 0.7.
        // Compose rejects weights that are not above zero, so the box is skipped when progress is 0 or less.
        if (progress > 0) Box(
            modifier = Modifier
                .height(4.dp)
                .weight(progress)
                .clip(CircleShape)
                .background(MaterialTheme.MAColors.main)
        )
        val rest = 1f - progress
        // At progress 1 or more the spacer is skipped, since its weight would be zero or negative.
        // The filled box then spans the whole row.
        if (rest > 0) Spacer(modifier = Modifier.weight(rest))
    }
}
