/*
 * Draws a pill-shaped, clickable text chip whose look depends on selection. A selected chip is
 * filled with the main color and uses contrasting text, and an unselected chip gets a one-dp
 * neutral outline.
 */
package com.alberio.features.trust.common.rateuser

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.dim3

@Composable
internal fun MAChip(label: String, selected: Boolean, onClick: () -> Unit) {

    // Selected and unselected chips differ only in this background-or-border modifier and the text
    // color below. Both use CircleShape, so they line up with the clip.
    val modifier = when (selected) {
        true -> Modifier.background(MaterialTheme.MAColors.main, CircleShape)
        false -> Modifier.border(1.dp, MaterialTheme.MAColors.neutral.dim3(), CircleShape)
    }
    val textColor = when (selected) {
        true -> MaterialTheme.MAColors.onMain
        false -> MaterialTheme.MAColors.onSurface
    }

    // The style modifier comes before clip and clickable, so the ripple is clipped to the pill.
    // Padding comes last, so the whole padded area responds to taps.
    Box(
        modifier =
        Modifier.then(modifier)
                .clip(CircleShape)
                .clickable { onClick() }
                .padding(vertical = 8.dp, horizontal = 16.dp),
    ) {
        Text(
            label,
            style = TextStyle_M,
            color = textColor,
        )
    }
}
