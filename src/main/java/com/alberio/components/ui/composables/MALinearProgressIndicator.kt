/*
 * Draws a 4dp pill-shaped progress bar: a Row in the neutralContainer colour whose width is split
 * by weights between a primary-coloured Box for progress and a Spacer for the rest. Each part is
 * only added when its weight is positive.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.MAColors

@Composable
fun MALinearProgressIndicator(
    modifier: Modifier,
    progress: Float
) {
    val style = MaterialTheme.MAColors

    Row(
        modifier = modifier
            .height(4.dp)
            .clip(CircleShape)
            .background(style.neutralContainer),
        horizontalArrangement = Arrangement.Start
    ) {
        // Modifier.weight rejects zero, so an empty bar draws no filled part
        if (progress > 0f) {
            Box(
                modifier = Modifier
                    .height(4.dp)
                    .weight(progress)
                    .clip(CircleShape)
                    .background(style.primary)
            )
        }
        // This is the remaining share of the width. For progress 0.3 the Box gets weight 0.3 and
        // the Spacer 0.7, so 30% is filled. At 1 or above no Spacer is added and the Box alone
        // fills the row.
        val weight = 1f - progress
        if (weight > 0f) Spacer(Modifier.weight(weight))
    }
}
