package com.oblera.formui.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.widget.TextView

/** A copy of the drawable with its own state, so changing one tag's background leaves the others alone. */
fun Drawable.clone(): Drawable = constantState?.newDrawable()?.mutate() ?: mutate()

/** Shows the drawable at the start of the text, at its own size (none when null). */
fun TextView.setDrawables(drawable: Drawable?) {
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    setCompoundDrawablesRelative(drawable, null, null, null)
}

/** Tints the text's compound drawables with the given colour (a selected tag's icon follows its text). */
fun TextView.setTextViewDrawableColor(color: Int) {
    compoundDrawablesRelative.filterNotNull().forEach { it.mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
}
