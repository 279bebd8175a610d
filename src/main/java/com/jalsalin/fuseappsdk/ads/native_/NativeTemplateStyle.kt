/*
 * The look that a native ad's default view gives its texts, button and background: a value left
 * null or 0 keeps the template's own.
 */
package com.jalsalin.fuseappsdk.ads.native_

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable

class NativeTemplateStyle private constructor() {
    val mainBackgroundColor: ColorDrawable? = null
    val primaryTextTypeface: Typeface? = null
    val secondaryTextTypeface: Typeface? = null
    val tertiaryTextTypeface: Typeface? = null
    val callToActionTextTypeface: Typeface? = null
    val primaryTextTypefaceColor: Int? = null
    val secondaryTextTypefaceColor: Int? = null
    val tertiaryTextTypefaceColor: Int? = null
    val callToActionTypefaceColor: Int? = null
    val primaryTextSize: Float = 0f
    val secondaryTextSize: Float = 0f
    val tertiaryTextSize: Float = 0f
    val callToActionTextSize: Float = 0f
    val primaryTextBackgroundColor: ColorDrawable? = null
    val secondaryTextBackgroundColor: ColorDrawable? = null
    val tertiaryTextBackgroundColor: ColorDrawable? = null
    val callToActionBackgroundColor: ColorDrawable? = null

    class Builder {
        fun build() = NativeTemplateStyle()
    }
}
