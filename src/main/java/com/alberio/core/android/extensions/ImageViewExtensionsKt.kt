/*
 * Applies a single color, resolved from a resource against the view's context, as the image tint
 * through ImageViewCompat.
 */
package com.alberio.core.android.extensions

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

fun ImageView.setTintColor(
    @ColorRes colorRes: Int
) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}
