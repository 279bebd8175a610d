/*
 * The tints of a recent search row's trailing action: actionC for the save heart (the accent
 * colour), actionB for the remove cross (medium emphasis ink).
 */
package com.alberio.suggested.v2

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.alberio.components.ui.theme.maColors

internal val MaterialTheme.actionB: Color
    @Composable @ReadOnlyComposable get() = maColors.onSurfaceMediumEmphasis

internal val MaterialTheme.actionC: Color
    @Composable @ReadOnlyComposable get() = maColors.accent
