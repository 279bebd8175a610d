/*
 * Builds a light and a dark MAColors palette and works out which content color goes on a given
 * background. Each palette wraps a Material Colors set from lightColors or darkColors, followed by
 * extra colors taken from Palette. The contentColorFor extension checks the extra background slots
 * of an MAColors first and passes any other color to Material's own contentColorFor.
 * contentMAColorFor applies this to MaterialTheme.MAColors and replaces an unspecified result with
 * LocalContentColor.
 */
package com.alberio.components.ui.theme

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * The colors after the Material set are passed by position, so their order must follow the
 * MAColors constructor parameters. The dark palette fills the same slots with light and dark
 * variants swapped: primaryL2 then primaryD1 here, primaryD2 then primaryL2 there.
 */
val LightColorPalette = MAColors(
    lightColors(
        primary = Palette.primary,
        primaryVariant = Palette.primaryL1,
        onPrimary = Palette.white,
        secondary = Palette.secondary,
        secondaryVariant = Palette.secondaryL1,
        onSecondary = Palette.black,
        surface = Palette.white,
        onSurface = Palette.black,
        background = Palette.white,
        onBackground = Palette.black,
        error = Palette.error,
        onError = Palette.white
    ),
    Palette.primaryL2,
    Palette.primaryD1,
    Palette.secondaryL2,
    Palette.secondaryD2,
    Palette.tertiary,
    Palette.white,
    Palette.tertiaryL2,
    Palette.tertiary,
    Palette.errorL2,
    Palette.error,
    Palette.info,
    Palette.white,
    Palette.infoL2,
    Palette.info,
    Palette.neutral,
    Palette.black,
    Palette.neutralL3,
    Palette.neutralD2,
    Palette.neutralD2,
    Palette.neutral,
    Palette.neutralL3,
    Palette.neutralD2,
    Palette.neutralL1
)

/**
 * Built with darkColors so that Material reports isLight as false for this palette.
 */
val DarkColorPalette = MAColors(
    darkColors(
        primary = Palette.primary,
        primaryVariant = Palette.primaryD1,
        onPrimary = Palette.white,
        secondary = Palette.secondary,
        secondaryVariant = Palette.secondaryD1,
        onSecondary = Palette.black,
        surface = Palette.black,
        onSurface = Palette.white,
        background = Palette.black,
        onBackground = Palette.white,
        error = Palette.error,
        onError = Palette.white
    ),
    Palette.primaryD2,
    Palette.primaryL2,
    Palette.secondaryD2,
    Palette.secondaryL2,
    Palette.tertiary,
    Palette.white,
    Palette.tertiaryD2,
    Palette.tertiaryL2,
    Palette.errorD2,
    Palette.errorL2,
    Palette.info,
    Palette.white,
    Palette.infoD2,
    Palette.infoL2,
    Palette.neutral,
    Palette.black,
    Palette.neutralD2,
    Palette.neutralL3,
    Palette.neutralL1,
    Palette.neutralD1,
    Palette.neutralD2,
    Palette.neutralL3,
    Palette.neutralL1
)

/**
 * Branches are tried top to bottom by Color value equality. When two slots hold the same color, as
 * Palette.tertiary and Palette.neutralD2 do more than once in the light palette, the earlier
 * branch decides. Unmatched colors go to Material's contentColorFor, which returns
 * Color.Unspecified when the background is none of its own colors.
 */
@Composable
fun MAColors.contentColorFor(backgroundColor: Color): Color = when (backgroundColor) {
    primaryContainer -> onPrimaryContainer
    secondaryContainer -> onSecondaryContainer
    tertiary -> onTertiary
    tertiaryContainer -> onTertiaryContainer
    errorContainer -> onErrorContainer
    info -> onInfo
    infoContainer -> onInfoContainer
    neutral -> onNeutral
    neutralContainer -> onNeutralContainer
    surfaceVariant-> onSurfaceVariant
    else -> MaterialTheme.colors.contentColorFor(backgroundColor)
}

/**
 * Returns the content color for [backgroundColor] from the current MA colors,
 * or [LocalContentColor.current] when no content color is specified for it.
 */
@Composable
fun contentMAColorFor(backgroundColor: Color): Color = MaterialTheme.MAColors.contentColorFor(backgroundColor)
        .takeOrElse { LocalContentColor.current }
