/*
 * The theme's styles, palettes and colours under the names that screens call them by: getters as
 * functions (getMAColors(), getTextStyle_M()), lower-case property names (textStyle_M) and the
 * weight helpers of Typography.kt called with their style as argument (bold(textStyle_M)).
 */
package com.alberio.components.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val lightColorPalette get() = LightColorPalette
val darkColorPalette get() = DarkColorPalette

@Composable
@ReadOnlyComposable
fun MaterialTheme.getMAColors(): MAColors = this.MAColors

@Composable
@ReadOnlyComposable
@JvmName("getMAColorsM3")
fun androidx.compose.material3.MaterialTheme.getMAColors(): MAColors = this.MAColors

val MaterialTheme.maColors: MAColors
    @Composable @ReadOnlyComposable get() = this.MAColors

val MaterialTheme.mAColors: MAColors
    @Composable @ReadOnlyComposable @JvmName("getMAColorsProperty") get() = this.MAColors

val MaterialTheme.dynamicColors: MAColors
    @Composable @ReadOnlyComposable get() = this.MAColors

val MaterialTheme.primaryTextColor: Color
    @Composable @ReadOnlyComposable get() = this.MAColors.onSurface

val MaterialTheme.hintTextColor: Color
    @Composable @ReadOnlyComposable get() = this.MAColors.onSurfaceLowEmphasis

@Composable
@ReadOnlyComposable
fun MaterialTheme.selectedContentColor(): Color = this.MAColors.onPrimary

@Composable
@ReadOnlyComposable
fun MaterialTheme.mainColor(): Color = this.MAColors.main

val Colors.textSecondary: Color
    get() = onSurface.copy(alpha = 0.6f)

val Colors.IconDefaultPrimary: Color
    get() = onSurface

@Composable
@JvmName("contentColorForColors")
fun contentColorFor(colors: MAColors, backgroundColor: Color): Color = colors.contentColorFor(backgroundColor)

val textStyle_6XL get() = MATypography.h1
val textStyle_5XL get() = TextStyle_5XL
val textStyle_4XL get() = TextStyle_4XL
val textStyle_3XL get() = TextStyle_3XL
val textStyle_2XL get() = TextStyle_2XL
val textStyle_XL get() = TextStyle_XL
val textStyle_L get() = TextStyle_L
val textStyle_M get() = TextStyle_M
val textStyle_S get() = TextStyle_S
val textStyle_XS get() = TextStyle_XS
val textStyle_2XS get() = TextStyle_2XS

@JvmName("textStyle3XL") fun getTextStyle_3XL() = TextStyle_3XL
@JvmName("textStyle2XL") fun getTextStyle_2XL() = TextStyle_2XL
@JvmName("textStyleXL") fun getTextStyle_XL() = TextStyle_XL
@JvmName("textStyleL") fun getTextStyle_L() = TextStyle_L
@JvmName("textStyleM") fun getTextStyle_M() = TextStyle_M
@JvmName("textStyleS") fun getTextStyle_S() = TextStyle_S
@JvmName("textStyleXS") fun getTextStyle_XS() = TextStyle_XS

fun medium(style: TextStyle) = style.medium()
fun regular(style: TextStyle) = style.regular()
fun bold(style: TextStyle) = style.bold()

/** Content colours fading step by step: dim1 is the strongest, dim5 the faintest; the _8 steps sit a little below. */
fun Color.dim1() = copy(alpha = 0.87f)
fun Color.dim1_8() = copy(alpha = 0.7f)
fun Color.dim2() = copy(alpha = 0.6f)
fun Color.dim3() = copy(alpha = 0.38f)
fun Color.dim3_8() = copy(alpha = 0.3f)
fun Color.dim4() = copy(alpha = 0.24f)
fun Color.dim4_8() = copy(alpha = 0.18f)
fun Color.dim5() = copy(alpha = 0.12f)

@JvmName("dim1Of") fun dim1(color: Color) = color.dim1()
@JvmName("dim2Of") fun dim2(color: Color) = color.dim2()
@JvmName("dim3Of") fun dim3(color: Color) = color.dim3()
@JvmName("dim4Of") fun dim4(color: Color) = color.dim4()
@JvmName("dim5Of") fun dim5(color: Color) = color.dim5()
