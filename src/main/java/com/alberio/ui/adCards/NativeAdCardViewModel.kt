/*
 * Carries a native ad's display data; the call to action defaults to null and clickability to
 * true.
 */
package com.alberio.ui.adCards

import android.graphics.drawable.Drawable

data class NativeAdCardViewModel(
    val image: Drawable?,
    val title: String?,
    val content: String?,
    val company: String?,
    val callToAction: String? = null,
    val isClickable: Boolean = true,
)
