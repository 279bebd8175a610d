/*
 * Draws a tappable buyer row: a circular avatar loaded from a URL beside the buyer's name, inside
 * a rounded, bordered box. One interaction source carries press events from the click handler to
 * three animated colors (border, background and avatar tint), each fading linearly over 200 ms.
 * Disabling the row blocks clicks and also holds it in the pressed look. The avatar tint shows
 * only when the row is both pressed and highlighted.
 */
package com.alberio.features.trust.common.ui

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MATypography
import com.alberio.components.ui.theme.dim5
import com.alberio.components.ui.theme.maColors

@Composable
fun BuyerItem(
    modifier: Modifier = Modifier,
    name: String,
    avatarUrl: String? = null,
    painter: Painter? = null,
    onClick: () -> Unit = { },
    isDisabled: Boolean = false,
    isHighlighted: Boolean = false
) {
    // The same source is handed to clickable below, so presses reported there are what
    // collectIsPressedAsState observes here; remember keeps it across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // A disabled item is always drawn in its pressed style
    val isPressed = if (isDisabled) {
        true
    } else {
        // When enabled, the pressed flag follows the finger, so every color below switches target
        // on touch down and back on release.
        interactionSource.collectIsPressedAsState().value
    }
    val borderColor by animateColorAsState(
        targetValue = if (isPressed) MaterialTheme.maColors.main else MaterialTheme.maColors.outline,
        animationSpec = tween(200, easing = LinearEasing)
    )
    // Nothing writes this state, so the unpressed background is always transparent.
    val defaultBackgroundColor by remember { mutableStateOf(Color.Transparent) }
    val backgroundColor by animateColorAsState(
        targetValue = if (isPressed) MaterialTheme.maColors.main.dim5() else defaultBackgroundColor,
        animationSpec = tween(200, easing = LinearEasing)
    )
    // With Multiply blending, a transparent tint leaves the avatar pixels unchanged, so only a
    // pressed or disabled row that is also highlighted gets darkened toward the main color.
    val tintColor by animateColorAsState(
        targetValue = if (isPressed && isHighlighted) MaterialTheme.maColors.main.dim5() else Color.Transparent,
        animationSpec = tween(200, easing = LinearEasing)
    )
    // Border and clip use the same 8 dp shape, so the background stays inside the rounded corners;
    // indication is null, so the animated colors are the only press feedback, and onClick never
    // fires while disabled.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = !isDisabled,
                onClick = onClick
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If avatarUrl is null, or while the image loads, the given painter is shown, or the
        // default face drawable when none is given.
        AsyncImage(
            model = avatarUrl,
            contentDescription = "avatar",
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape),
            placeholder = painter ?: painterResource(id = R.drawable.ic_avatar_face),
            fallback = painter ?: painterResource(id = R.drawable.ic_avatar_face),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(tintColor, BlendMode.Multiply)
        )
        // The 16 dp horizontal padding separates the name from the 48 dp avatar.
        Text(
            text = name,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MATypography.body1
        )
    }
}
