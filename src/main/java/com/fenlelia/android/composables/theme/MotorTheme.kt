package com.fenlelia.android.composables.theme

import androidx.compose.runtime.Composable

/**
 * Contains functions to access the current theme values provided at the call site's position in the
 * hierarchy.
 */
object MotorTheme {
    /**
     * Retrieves the current [MotorColors] at the call site's position in the hierarchy.
     */
    val colors: MotorColors
        @Composable
        get() = LocalThemeColors.current

    /**
     * Retrieves the current [MotorShapes] at the call site's position in the hierarchy.
     */
    val shapes: MotorShapes
        /**
         * Same lookup for shapes, so components pick up overrides from a nested provider.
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
