/*
 * Click and select modifiers that outline the element in the theme's main colour while it has the
 * keyboard or accessibility focus (and, for selectable ones, while it is selected), so that the
 * focused element stays visible when the app is used without touch.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import androidx.compose.foundation.clickable as foundationClickable

fun Modifier.clickable(
    shape: Shape = RoundedCornerShape(4.dp),
    borderWidth: Dp = 2.dp,
    borderPadding: Dp = 2.dp,
    borderAlignment: BorderAlignment = BorderAlignment.Outside,
    role: Role? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
): Modifier = composed {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    focusBorder(focused, shape, borderWidth, borderPadding, borderAlignment)
        .foundationClickable(source, ripple(), enabled = enabled, role = role, onClick = onClick)
}

fun Modifier.focusableSelectable(
    selected: Boolean,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(4.dp),
    borderWidth: Dp = 2.dp,
    borderPadding: Dp = 2.dp,
    role: Role? = null,
    borderAlignment: BorderAlignment = BorderAlignment.Outside,
    onClick: () -> Unit,
): Modifier = composed {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    focusBorder(focused || selected, shape, borderWidth, borderPadding, borderAlignment)
        .selectable(selected, source, ripple(), enabled = enabled, role = role, onClick = onClick)
}

fun Modifier.focusableToggleable(
    value: Boolean,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(4.dp),
    borderWidth: Dp = 2.dp,
    borderPadding: Dp = 2.dp,
    role: Role? = null,
    borderAlignment: BorderAlignment = BorderAlignment.Outside,
    onValueChange: (Boolean) -> Unit,
): Modifier = composed {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    focusBorder(focused, shape, borderWidth, borderPadding, borderAlignment)
        .toggleable(value, source, ripple(), enabled = enabled, role = role, onValueChange = onValueChange)
}

/** The focus outline alone, shown while [interactionSource] reports focus; the element handles its own clicks. */
fun Modifier.focusBorder(
    interactionSource: InteractionSource,
    shape: Shape = RoundedCornerShape(4.dp),
    width: Dp = 2.dp,
    borderPadding: Dp = 2.dp,
    borderAlignment: BorderAlignment = BorderAlignment.Outside,
): Modifier = composed {
    val focused by interactionSource.collectIsFocusedAsState()
    focusBorder(focused, shape, width, borderPadding, borderAlignment)
}

/** Outside puts the border around the padding, Inside right on the element's edge, Center half-way. */
private fun Modifier.focusBorder(
    shown: Boolean,
    shape: Shape,
    width: Dp,
    padding: Dp,
    alignment: BorderAlignment,
): Modifier = composed {
    val color = if (shown) MaterialTheme.MAColors.main else androidx.compose.ui.graphics.Color.Transparent
    when (alignment) {
        BorderAlignment.Outside -> border(width, color, shape).padding(width + padding)
        BorderAlignment.Inside -> border(width, color, shape)
        BorderAlignment.Center -> border(width, color, shape).padding(width / 2)
    }
}
