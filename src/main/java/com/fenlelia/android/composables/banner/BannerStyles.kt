/*
 * Groups the text styles, colors, background color lists and drawable icon ids used to style a
 * banner.
 */
package com.fenlelia.android.composables.banner

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Each text element pairs a TextStyle with its own Color, and icons holds drawable resource ids.
 */
data class BannerStyles(
    val titleStyle: TextStyle,
    val titleColor: Color,
    val textStyle: TextStyle,
    val textColor: Color,
    val badgeStyle: TextStyle,
    val badgeColor: Color,
    val buttonsStyle: TextStyle,
    val buttonsColor: Color,
    val backgroundColors: List<Color>,
    val badgeBackgroundColors: List<Color>,
    @DrawableRes val icons: List<Int>,
)
