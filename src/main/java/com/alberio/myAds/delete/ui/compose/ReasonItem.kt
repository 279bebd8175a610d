/*
 * Renders one reason as a full-width, rounded, bordered row whose border and fill animate between
 * the outline or transparent look and the main or dimmed-main highlight. One interaction source
 * feeds both the press state that drives the colours and the clickable modifier, so a touch
 * highlights the row while it is held down. Once selected, the row stays highlighted and stops
 * taking clicks.
 */
package com.alberio.myAds.delete.ui.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MATypography
import com.alberio.components.ui.theme.dim5

@Composable
fun ReasonItem(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = {},
    selected: Boolean = false
) {
    // remember keeps the same interaction source across recompositions, so press tracking is not
    // reset each time the item redraws.
    val interactionSource = remember { MutableInteractionSource() }
    // A selected item is always highlighted; otherwise it highlights while pressed
    val isPressed = selected || interactionSource.collectIsPressedAsState().value

    val colors = MaterialTheme.MAColors
    // Both colours animate linearly over 200 ms, so a change in selection or press state fades
    // instead of jumping.
    val borderColor by animateColorAsState(
        targetValue = if (isPressed) colors.main else colors.outline,
        animationSpec = tween(durationMillis = 200, easing = LinearEasing)
    )

    val backgroundColor by animateColorAsState(
        targetValue = if (isPressed) colors.main.dim5() else Color.Transparent,
        animationSpec = tween(durationMillis = 200, easing = LinearEasing)
    )

    // The border is drawn first, and the clip uses the same 8 dp shape, so the background fill
    // stays inside the rounded corners. Because clickable comes before padding, the padded area is
    // part of the touch target too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = !selected,
                onClick = { onClick() }
            )
            .padding(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, style = MATypography.body1)
    }
}
