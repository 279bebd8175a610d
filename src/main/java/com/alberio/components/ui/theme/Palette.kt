/*
 * Holds the fixed opaque colors the theme is built from in one internal singleton. Each hue has a
 * base value plus shades with `L` and `D` suffixes. Some shades are private and usable only inside
 * this object.
 */
package com.alberio.components.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Suppresses lint warnings for the bare hex literals and for public members a checker would
 * suggest making private.
 */
@Suppress("MagicNumber", "MemberVisibilityCanBePrivate")
internal object Palette {
    // Primary colors.
    val primary = Color(0xFF11A753)
    val primaryL1 = Color(0xFF2DD276)
    val primaryL2 = Color(0xFFC4F3D9)
    val primaryD1 = Color(0xFF097137)
    val primaryD2 = Color(0xFF075529)

    // Secondary colors.
    val secondary = Color(0xFFF9BE01)
    val secondaryL1 = Color(0xFFFFE799)
    val secondaryL2 = Color(0xFFFFF3CC)
    val secondaryD1 = Color(0xFFEF9801)
    val secondaryD2 = Color(0xFFE57301)

    // Tertiary colors.
    val tertiary = Color(0xFFBF406D)
    /**
     * Shades marked private cannot be read outside `Palette`; dropping `private` is required
     * before a theme can use them.
     */
    private val tertiaryL1 = Color(0xFFEBC2D0)
    val tertiaryL2 = Color(0xFFFBF4F6)
    private val tertiaryD1 = Color(0xFF7A2946)
    val tertiaryD2 = Color(0xFF541C30)

    // Error colors.
    val error = Color(0xFFFC4141)
    private val errorL1 = Color(0xFFFECDCD)
    val errorL2 = Color(0xFFFFEBEB)
    private val errorD1 = Color(0xFFC90303)
    val errorD2 = Color(0xFF970202)

    // Info colors.
    val info = Color(0xFF007AFF)
    private val infoL1 = Color(0xFF99CAFF)
    val infoL2 = Color(0xFFE5F2FF)
    private val infoD1 = Color(0xFF004999)
    val infoD2 = Color(0xFF003166)

    // Neutral colors.
    val neutral = Color(0xFF808D93)
    /**
     * Neutral is the only hue with a third `L` step, and its `L2` is private.
     */
    val neutralL1 = Color(0xFFB7BEC2)
    private val neutralL2 = Color(0xFFD3D7D9)
    val neutralL3 = Color(0xFFF4F5F6)
    val neutralD1 = Color(0xFF677379)
    val neutralD2 = Color(0xFF50595E)

    // Global colors
    val black = Color(0xFF191C1E)
    val white = Color(0xFFFFFFFF)
}
