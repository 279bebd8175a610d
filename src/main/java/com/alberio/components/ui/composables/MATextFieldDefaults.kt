/*
 * Supplies the outlined text field color set mapped onto the MAColors theme palette.
 */
package com.alberio.components.ui.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable

import com.alberio.components.ui.theme.MAColors

object MATextFieldDefaults {
    /**
     * Must be called from a composable because it reads MaterialTheme; colors not named here, such
     * as the error border or background, keep the TextFieldDefaults outlined defaults.
     */
    @Composable
    fun colors(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = MaterialTheme.MAColors.onSurface,
        unfocusedLabelColor = MaterialTheme.MAColors.onSurfaceLowEmphasis,
        focusedLabelColor = MaterialTheme.MAColors.primary,
        focusedBorderColor = MaterialTheme.MAColors.primary,
        errorLabelColor = MaterialTheme.MAColors.error,
        unfocusedBorderColor = MaterialTheme.MAColors.outline,
        leadingIconColor = MaterialTheme.MAColors.onSurface,
        trailingIconColor = MaterialTheme.MAColors.onSurface,
        placeholderColor = MaterialTheme.MAColors.onSurfaceLowEmphasis,
    )
}
