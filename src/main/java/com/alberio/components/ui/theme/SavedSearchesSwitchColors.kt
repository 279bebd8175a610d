/*
 * The theme's colours of a material Switch (the saved-search row's alert switches): the thumb and
 * track take the primary colour when checked and the low-emphasis surface colour when not.
 */
package com.alberio.components.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable

val MASwitchColors: SwitchColors
    @Composable get() = SwitchDefaults.colors(
        checkedThumbColor = MaterialTheme.MAColors.primary,
        checkedTrackColor = MaterialTheme.MAColors.primary,
        uncheckedThumbColor = MaterialTheme.MAColors.surface,
        uncheckedTrackColor = MaterialTheme.MAColors.onSurfaceLowEmphasis
    )
