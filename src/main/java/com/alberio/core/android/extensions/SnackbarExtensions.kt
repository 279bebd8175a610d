/*
 * Snackbar helpers: building one on an activity's root view from a TextValue, and styling its
 * background, text, icon and action.
 */
package com.alberio.core.android.extensions

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alberio.core.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.R as MaterialR

/**
 * The look of a snackbar's rounded background, one drawable each.
 */
enum class SnackbarType(@DrawableRes val background: Int) {
    DEFAULT(R.drawable.snackbar_message_rounded_background_default),
    ERROR(R.drawable.snackbar_message_rounded_background_error),
    SUCCESS(R.drawable.snackbar_message_rounded_background_success),
}

object SnackbarExtensions {
    /**
     * A snackbar on the activity's root view showing [text], long unless [duration] is given.
     */
    fun make(activity: Activity, text: TextValue, duration: Int = Snackbar.LENGTH_LONG): Snackbar =
        Snackbar.make(activity.requireRootView(), activity.getString(text), duration)
}

private val Snackbar.textView: TextView
    get() = view.findViewById(MaterialR.id.snackbar_text)

fun Snackbar.setRoundedCornersBackground(context: Context, type: SnackbarType = SnackbarType.DEFAULT) {
    view.background = ContextCompat.getDrawable(context, type.background)
}

fun Snackbar.textColor(@ColorInt color: Int) {
    setTextColor(color)
}

fun Snackbar.setMaxLines(maxLines: Int) {
    textView.maxLines = maxLines
}

fun Snackbar.setTextSize(size: Float) {
    textView.textSize = size
}

fun Snackbar.setFontFamily(@FontRes font: Int) {
    ResourcesCompat.getFont(context, font)?.let { textView.typeface = it }
}

/**
 * Shows [drawable] before the text, tinted with [colorFilter].
 */
fun Snackbar.setIcon(drawable: Drawable, @ColorInt colorFilter: Int) {
    drawable.mutate().colorFilter = PorterDuffColorFilter(colorFilter, PorterDuff.Mode.SRC_IN)
    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    textView.compoundDrawablePadding = context.resources.getDimensionPixelSize(MaterialR.dimen.design_snackbar_padding_horizontal)
}

fun Snackbar.setActionTextColorRes(@ColorRes color: Int) {
    setActionTextColor(ContextCompat.getColor(context, color))
}

fun Snackbar.setAction(text: TextValue, callback: () -> Unit) {
    setAction(context.getString(text)) { callback() }
}
