/*
 * Holds an optional typeface, size and color for text, with null meaning unset, and merges two
 * such styles field by field.
 */
package com.fenlelia.trust.common.config

import android.graphics.Typeface

import androidx.annotation.ColorInt
import androidx.annotation.Dimension

import kotlin.jvm.JvmStatic

data class FontStyle(
    val typeface: Typeface? = null,
    @Dimension val size: Int? = null,
    @ColorInt val color: Int? = null
) {
    companion object {
        @JvmStatic
        fun merge(baseFontStyle: FontStyle?, overrideFontStyle: FontStyle?): FontStyle {
            // For each field a non-null override wins, otherwise the base value is used; two null
            // arguments give an all-null style.
            val typeface = overrideFontStyle?.typeface ?: baseFontStyle?.typeface
            val size = overrideFontStyle?.size ?: baseFontStyle?.size
            val color = overrideFontStyle?.color ?: baseFontStyle?.color
            return FontStyle(typeface, size, color)
        }
    }
}
