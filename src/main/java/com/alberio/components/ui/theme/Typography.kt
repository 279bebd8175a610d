/*
 * Defines a font family with three weights and a scale of text sizes, each with its own line
 * height. A Material Typography assigns those sizes to its heading, subtitle, body, button,
 * caption and overline slots. The weight helpers return copies of a style, so the shared size
 * constants stay unchanged.
 */
package com.alberio.components.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.alberio.components.ui.R

/**
 * Compose picks the font whose weight matches a style's fontWeight. The size styles set no weight,
 * so they render with the Normal entry unless a helper below sets one.
 */
private val RobotoFamily = FontFamily(
    Font(resId = R.font.font_rubik_regular, weight = FontWeight.Normal),
    Font(resId = R.font.font_rubik_medium, weight = FontWeight.Medium),
    Font(resId = R.font.font_rubik_bold, weight = FontWeight.Bold),
)

/**
 * This style is private, so it is reached only as h1. Its line height is 1.1 times its size, while
 * most styles use 1.3, for example 32 × 1.3 = 41.6 for 5XL; XL uses 1.2, M 1.4, XS 1.35 and 2XS
 * 1.5.
 */
private val TextStyle_6XL = TextStyle(
    fontSize = 40.sp,
    fontFamily = RobotoFamily,
    lineHeight = 44f.sp
)

val TextStyle_5XL = TextStyle(
    fontSize = 32.sp,
    fontFamily = RobotoFamily,
    lineHeight = 41.6f.sp
)

val TextStyle_4XL = TextStyle(
    fontSize = 28.sp,
    fontFamily = RobotoFamily,
    lineHeight = 36.4f.sp
)

val TextStyle_3XL = TextStyle(
    fontSize = 26.sp,
    fontFamily = RobotoFamily,
    lineHeight = 33.8f.sp
)

val TextStyle_2XL = TextStyle(
    fontSize = 24.sp,
    fontFamily = RobotoFamily,
    lineHeight = 31.2f.sp
)

val TextStyle_XL = TextStyle(
    fontSize = 20.sp,
    fontFamily = RobotoFamily,
    lineHeight = 24f.sp
)

val TextStyle_L = TextStyle(
    fontSize = 18.sp,
    fontFamily = RobotoFamily,
    lineHeight = 23.4f.sp
)

val TextStyle_M = TextStyle(
    fontSize = 16.sp,
    fontFamily = RobotoFamily,
    lineHeight = 22.4f.sp
)

val TextStyle_S = TextStyle(
    fontSize = 14.sp,
    fontFamily = RobotoFamily,
    lineHeight = 18.2f.sp
)

val TextStyle_XS = TextStyle(
    fontSize = 12.sp,
    fontFamily = RobotoFamily,
    lineHeight = 16.2f.sp
)

val TextStyle_2XS = TextStyle(
    fontSize = 10.sp,
    fontFamily = RobotoFamily,
    lineHeight = 15f.sp
)

val MATypography = Typography(
    h1 = TextStyle_6XL,
    h2 = TextStyle_5XL,
    h3 = TextStyle_4XL,
    h4 = TextStyle_3XL,
    h5 = TextStyle_2XL,
    h6 = TextStyle_XL,
    subtitle1 = TextStyle_L.medium(),
    subtitle2 = TextStyle_M.medium(),
    body1 = TextStyle_S,
    body2 = TextStyle_S.medium(),
    button = TextStyle_M.medium(),
    caption = TextStyle_XS.bold(),
    overline = TextStyle_2XS
)
/**
 * copy leaves the receiver unchanged, so calling medium on TextStyle_M for both subtitle2 and
 * button creates two equal, separate styles.
 */
fun TextStyle.medium() = copy(fontWeight = FontWeight.Medium)
fun TextStyle.regular() = copy(fontWeight = FontWeight.Normal)
fun TextStyle.bold() = copy(fontWeight = FontWeight.Bold)
