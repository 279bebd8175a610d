/*
 * Defines one fixed set of rebrand text styles as a singleton implementing FenleliaTypography,
 * then builds a Material Typography from them. Every style uses poppins with the ss02 OpenType
 * stylistic set, so only size, weight and line height vary. The material property reads the styles
 * declared above it, so those must be initialized first.
 */
package com.fenlelia.android.composables.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

public object RebrandTypography : FenleliaTypography {
    /**
     * Semibold headings run from 54 sp here down to 20 sp in headline5; all but headline2 set line
     * height 6 sp above the font size, for example 54 sp text on 60 sp lines.
     */
    override val display: TextStyle = TextStyle(
        fontSize = 54.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 60.sp,
    )

    override val headline1: TextStyle = TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 46.sp,
    )

    /**
     * Breaks the plus-6 pattern: 32 sp text on 48 sp lines is a 1.5 ratio, the same ratio subhead2
     * uses with 14 sp on 21 sp.
     */
    override val headline2: TextStyle = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 48.sp,
    )

    override val headline3: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 34.sp,
    )

    override val headline4: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 30.sp,
    )

    override val headline5: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 26.sp,
    )

    override val subhead1: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 20.sp,
    )

    override val subhead2: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 21.sp,
    )

    /**
     * Same 20 sp size as headline5 but Normal weight on 24 sp lines, and it has no slot in the
     * Material mapping below.
     */
    override val lead: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 24.sp,
    )

    override val body1: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 20.sp,
    )

    override val body2: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 18.sp,
    )

    override val caption: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 18.sp,
    )

    /**
     * Same values as subhead1; button1 fills Material's button slot, while button2 is not mapped.
     */
    override val button1: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 20.sp,
    )

    override val button2: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 18.sp,
    )

    /**
     * Smallest style at 10 sp; like display, lead and button2, it stays outside the Material set.
     */
    override val legal: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppins,
        fontFeatureSettings = "ss02",
        lineHeight = 16.sp,
    )

    /**
     * Object properties initialize in declaration order, so this must stay after the styles it
     * reads or it would capture null values. Overline reuses caption, and the omitted h6 keeps
     * Material's default style with defaultFontFamily applied.
     */
    override val material: Typography = Typography(
        defaultFontFamily = poppins,
        h1 = headline1,
        h2 = headline2,
        h3 = headline3,
        h4 = headline4,
        h5 = headline5,
        subtitle1 = subhead1,
        subtitle2 = subhead2,
        body1 = body1,
        body2 = body2,
        button = button1,
        caption = caption,
        overline = caption,
    )
}
