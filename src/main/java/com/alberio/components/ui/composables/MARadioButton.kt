/*
 * Wraps the Material radio button with theme-based default colors and passes every argument
 * through unchanged.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.alberio.components.ui.theme.MAColors

/**
 * The default colors read MAColors from MaterialTheme while composing, so they follow whichever
 * theme encloses the call; a null onClick is passed on as is, and the default interaction source
 * is remembered so it outlives recompositions unless the caller supplies one.
 */
@Composable
fun MARadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = MaterialTheme.MAColors.primary,
        unselectedColor = MaterialTheme.MAColors.onSurfaceLowEmphasis,
        disabledColor = MaterialTheme.MAColors.outline,
    )
) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors,
    )
}
