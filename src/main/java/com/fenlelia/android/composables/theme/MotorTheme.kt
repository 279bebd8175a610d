/*
 * Installs the Motor theme values and reads them back. The MotorTheme composable provides a colour
 * palette (light or dark), RebrandTypography and RebrandShapes through static composition locals.
 * It then opens a MaterialTheme fed from those locals, and finally a ripple configuration. The
 * MotorTheme object's getters read the same locals. Outside any MotorTheme call, they return the
 * locals' defaults: the light palette, RebrandTypography and RebrandShapes.
 */
package com.fenlelia.android.composables.theme

import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.RippleDefaults
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Contains functions to access the current theme values provided at the call site's position in the
 * hierarchy.
 */
object MotorTheme {
    /**
     * Retrieves the current [MotorColors] at the call site's position in the hierarchy.
     */
    val colors: MotorColors
        /**
         * Resolves to whichever palette the nearest enclosing MotorTheme provided, so callers get
         * dark values automatically when isDarkTheme is true.
         */
        @Composable
        get() = LocalThemeColors.current

    /**
     * Retrieves the current [MotorShapes] at the call site's position in the hierarchy.
     */
    val shapes: MotorShapes
        /**
         * Outside a MotorTheme, this still yields RebrandShapes through the local's default.
         */
        @Composable
        get() = LocalThemeShapes.current

    /**
     * Retrieves the current [FenleliaTypography] at the call site's position in the hierarchy.
     */
    val typography: FenleliaTypography
        /**
         * Returns the interface, so callers see only FenleliaTypography variants, not the
         * implementation.
         */
        @Composable
        get() = LocalThemeTypography.current
}

/**
 * Several slots share one base colour, so editing a MotorColors constant changes every slot mapped
 * to it. greyD5 and greyD14 are alpha-reduced copies, at 8% and 40% opacity.
 */
internal val LightColorPalette = MotorColors(
    greyL2 = MotorColors.grey_l2,
    primary = MotorColors.primary,
    primaryLight = MotorColors.primary_light,
    white = MotorColors.white,
    accent = MotorColors.accent,
    accentDark = MotorColors.accent_dark,
    accentLight = MotorColors.accent_light,
    greyL1 = MotorColors.white,
    greyL3 = MotorColors.white,
    greyL22 = MotorColors.grey_l2,
    greyD2 = MotorColors.primary,
    greyD1 = MotorColors.white,
    greyD3 = MotorColors.primary,
    greyD4 = MotorColors.grey_d1,
    greyD5 = MotorColors.grey_d2.copy(alpha = 0.08f),
    greyD6 = MotorColors.neutral_Dark_3,
    greyD7 = MotorColors.white,
    greyD8 = MotorColors.white,
    greyD9 = MotorColors.primary,
    greyD10 = MotorColors.neutral_Dark_3,
    greyD11 = MotorColors.neutral_Dark_1,
    greyD12 = MotorColors.dim_1,
    greyD13 = MotorColors.neutral_Dark_2,
    greyD14 = MotorColors.primary.copy(alpha = 0.4f),
    greyD15 = MotorColors.dim_5,
    greyD16 = MotorColors.accent_dark,
    greyD17 = MotorColors.white,
    red100 = MotorColors.redRibbon100,
    red800 = MotorColors.redRibbon800,
    green100 = MotorColors.soft_green,
    green800 = MotorColors.success,
    green900 = MotorColors.white,
    greyL2b = MotorColors.shark,
    green800b = MotorColors.success,
    yellow100 = MotorColors.lemon,
    yellow800 = MotorColors.warning,
    yellow900 = MotorColors.black,
    blue100 = MotorColors.info,
    blue800 = MotorColors.white,
    blue820 = MotorColors.azulEnergy100,
    blue900 = MotorColors.azulEnergy800,
    // score
    srcoreAqua = MotorColors.aqua,
    scorePrimary = MotorColors.primary,
    scoreAqua = MotorColors.aqua,
    scorePrimary2 = MotorColors.primary,
    scoreOrange = MotorColors.blood_orange,
    scorePrimary4 = MotorColors.primary,
    scoreOrange2 = MotorColors.orange_juice,
    scorePrimary5 = MotorColors.primary,
    scoreGreen = MotorColors.teal,
    scorePrimary6 = MotorColors.primary,
    scoreBlue = MotorColors.blue,
    scorePrimary7 = MotorColors.primary,
    scoreBrown = MotorColors.brown,
    scorePrimary8 = MotorColors.primary,
    scorePurple = MotorColors.purple,
    scorePrimary9 = MotorColors.primary,
    scoreGLight = MotorColors.soft_green,
    scorePrimary3 = MotorColors.primary,
    scoreYellow = MotorColors.lemon,
    // Separator
    separator = MotorColors.primary,
    statusYellow = MotorColors.lemon,
    statusGreen = MotorColors.primary,
    statusGreyD = MotorColors.neutral_Dark_2,
    greyLighter = MotorColors.grey_l1,
    primaryLighter = MotorColors.primary,
    greySeparator = MotorColors.grey_Separator,
    greyL4 = MotorColors.grey_l1
)

/**
 * Starts from the light palette and overrides only the listed slots, so every other slot keeps its
 * light value. For example, primary and white swap: primary becomes white and white becomes
 * primary.
 */
private val DarkColorPalette = LightColorPalette.copy(
    primary = MotorColors.white,
    primaryLight = MotorColors.grey_l2,
    white = MotorColors.primary,
    greyL22 = MotorColors.primary_light,
    greyD1 = MotorColors.primary,
    greyD3 = MotorColors.white,
    greyD8 = MotorColors.primary_light,
    greyD9 = MotorColors.white,
    greyD10 = MotorColors.neutral_Dark_2,
    greyD11 = MotorColors.neutral_Dark_2,
    greyD16 = MotorColors.accent,
    greyD17 = MotorColors.white
)

/**
 * The Int argument is a percentage, so the corners grow as large as the button allows, giving
 * pill-shaped ends.
 */
internal val RebrandShapes =
    MotorShapes(button = RoundedCornerShape(100))

/**
 * Both the ripple colour and its alpha derive from rippleColor. lightTheme is fixed to true, so
 * the alpha values stay those of a light theme even under the dark palette.
 */
@Composable
fun LocalRippleThemeProvider(rippleColor: Color, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(
        color = rippleColor,
        rippleAlpha = RippleDefaults.rippleAlpha(
            contentColor = rippleColor, lightTheme = true
        )
    )) {
        content()
    }
}

@Composable
fun MotorTheme(
    isDarkTheme: Boolean = false, content: @Composable () -> Unit
) {
    // The locals must be provided before MaterialTheme, because MaterialTheme reads
    // MotorTheme.colors and MotorTheme.typography inside this block.
    CompositionLocalProvider(
        LocalThemeColors provides if (isDarkTheme) DarkColorPalette else LightColorPalette,
        LocalThemeTypography provides RebrandTypography,
        LocalThemeShapes provides RebrandShapes
    ) {
        // shapes reads the enclosing Material shapes, or Material's defaults, so RebrandShapes
        // reach only code that reads MotorTheme.shapes, not Material components.
        MaterialTheme(
            colors = MotorTheme.colors.material,
            typography = MotorTheme.typography.material,
            shapes = androidx.compose.material.MaterialTheme.shapes
        ) {
            // The ripple colour is the same grey for both palettes, and it is installed innermost
            // so it replaces MaterialTheme's own ripple setting.
            LocalRippleThemeProvider(MotorColors.grey_l2) {
                content()
            }
        }
    }
}

/**
 * Because this is a static local, changing the provided value, such as toggling isDarkTheme,
 * recomposes the whole content subtree rather than only the readers.
 */
internal val LocalThemeColors = staticCompositionLocalOf {
    LightColorPalette
}

/**
 * The explicit type parameter types the local as the interface, so any FenleliaTypography
 * implementation can be provided.
 */
internal val LocalThemeTypography = staticCompositionLocalOf<FenleliaTypography> {
    RebrandTypography
}

internal val LocalThemeShapes = staticCompositionLocalOf {
    RebrandShapes
}
