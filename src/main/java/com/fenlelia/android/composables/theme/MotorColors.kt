package com.fenlelia.android.composables.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** Text colour of the badges on light labels. */
val Gray20 = Color(0xFF333333)

/**
 * The colours of the Motor theme: the slots that MotorTheme fills from the named colours of the
 * companion, and the material [Colors] built from them.
 */
@Immutable
data class MotorColors(
    val greyL2: Color,
    val primary: Color,
    val primaryLight: Color,
    val white: Color,
    val accent: Color,
    val accentDark: Color,
    val accentLight: Color,
    val greyL1: Color,
    val greyL3: Color,
    val greyL22: Color,
    val greyD2: Color,
    val greyD1: Color,
    val greyD3: Color,
    val greyD4: Color,
    val greyD5: Color,
    val greyD6: Color,
    val greyD7: Color,
    val greyD8: Color,
    val greyD9: Color,
    val greyD10: Color,
    val greyD11: Color,
    val greyD12: Color,
    val greyD13: Color,
    val greyD14: Color,
    val greyD15: Color,
    val greyD16: Color,
    val greyD17: Color,
    val red100: Color,
    val red800: Color,
    val green100: Color,
    val green800: Color,
    val green900: Color,
    val greyL2b: Color,
    val green800b: Color,
    val yellow100: Color,
    val yellow800: Color,
    val yellow900: Color,
    val blue100: Color,
    val blue800: Color,
    val blue820: Color,
    val blue900: Color,
    val srcoreAqua: Color,
    val scorePrimary: Color,
    val scoreAqua: Color,
    val scorePrimary2: Color,
    val scoreOrange: Color,
    val scorePrimary4: Color,
    val scoreOrange2: Color,
    val scorePrimary5: Color,
    val scoreGreen: Color,
    val scorePrimary6: Color,
    val scoreBlue: Color,
    val scorePrimary7: Color,
    val scoreBrown: Color,
    val scorePrimary8: Color,
    val scorePurple: Color,
    val scorePrimary9: Color,
    val scoreGLight: Color,
    val scorePrimary3: Color,
    val scoreYellow: Color,
    val separator: Color,
    val statusYellow: Color,
    val statusGreen: Color,
    val statusGreyD: Color,
    val greyLighter: Color,
    val primaryLighter: Color,
    val greySeparator: Color,
    val greyL4: Color
) {
    val onSurface: Color get() = primary

    val material: Colors get() = lightColors(
        primary = primary,
        primaryVariant = primaryLight,
        onPrimary = white,
        secondary = accent,
        onSecondary = primary,
        surface = white,
        onSurface = onSurface,
        background = white,
        onBackground = primary,
        error = accentDark,
        onError = white
    )

    @Suppress("MagicNumber", "ObjectPropertyNaming")
    companion object {
        val primary = Color(0xFF13293D)
        val primary_light = Color(0xFF3C5468)
        val white = Color(0xFFFFFFFF)
        val black = Color(0xFF000000)
        val Black: Color @JvmName("getBlackColor") get() = black
        val accent = Color(0xFFE8EDF1)
        val accent_dark = Color(0xFFD23C3C)
        val accent_light = Color(0xFFF6F8FA)
        val grey_l1 = Color(0xFFF2F4F6)
        val grey_l2 = Color(0xFFE1E5E9)
        val grey_d1 = Color(0xFF90A4AE)
        val grey_d2 = Color(0xFF5C6B78)
        val grey_Separator = Color(0xFFDADFE4)
        val neutral = Color(0xFF8A98A5)
        val neutral_Dark_1 = Color(0xFF6B7885)
        val neutral_Dark_2 = Color(0xFF4E5B67)
        val neutral_Dark_3 = Color(0xFF36424D)
        val dim_1 = Color(0xDE13293D)
        val dim_5 = Color(0x1F13293D)
        val success = Color(0xFF1E8E3E)
        val soft_green = Color(0xFFDDF3E4)
        val warning = Color(0xFFB26A00)
        val lemon = Color(0xFFFFF4C2)
        val info = Color(0xFFE3F0FF)
        val feedback = Color(0xFFFFE0B2)
        val softBlue = Color(0xFFD6E8FF)
        val hardBlue = Color(0xFF1565C0)
        val hardOrange = Color(0xFFE65100)
        val shark = Color(0xFF24292E)
        val redRibbon100 = Color(0xFFFFE3E6)
        val redRibbon800 = Color(0xFFC3002F)
        val azulEnergy100 = Color(0xFFDCEBFF)
        val azulEnergy800 = Color(0xFF0050B3)
        val aqua = Color(0xFF00A3A3)
        val teal = Color(0xFF00796B)
        val blue = Color(0xFF1E88E5)
        val brown = Color(0xFF795548)
        val purple = Color(0xFF7B1FA2)
        val blood_orange = Color(0xFFD84315)
        val orange_juice = Color(0xFFFB8C00)
    }
}
