/*
 * Wraps composable content in the app theme. It picks the dark or light MAColors palette and
 * publishes it through a composition local. It then passes the palette's material colors, with
 * MATypography and MAShapes, to MaterialTheme. The two MAColors extensions let both Material 2 and
 * Material 3 callers read that same palette.
 */
package com.alberio.components.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

@Composable
public fun MATheme(
    isDark: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors: MAColors = if (isDark) darkColorPalette else lightColorPalette
    CompositionLocalProvider(LocalColors provides colors) {
        MaterialTheme(
            colors = colors.material,
            typography = MATypography,
            shapes = MAShapes,
            content = content
        )
    }
}

public val MaterialTheme.MAColors: MAColors
    @Composable
    @ReadOnlyComposable
    get() = LocalColors.current

public val androidx.compose.material3.MaterialTheme.MAColors: MAColors
    @Composable
    @ReadOnlyComposable
    get() = LocalColors.current

/**
 * Being a static local, a palette change recomposes the whole provided subtree rather than only
 * its readers; reads outside MATheme fall back to the light palette.
 */
@Suppress("VariableNaming")
private val LocalColors = staticCompositionLocalOf {
    lightColorPalette
}
