/*
 * View, resource and attribute helpers of the trust views: view lookups bound on first use, nullable reads of styled
 * attributes (null where the attribute is not set), and font, tint and drawable setters that leave the view as it
 * is where the value is null.
 */
package com.fenlelia.trust.common.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import android.widget.Toast
import com.fenlelia.trust.common.config.FontStyle

fun <T : View> View.trustBind(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }

@JvmName("trustBindIn")
fun <T : View> trustBind(view: View, @IdRes id: Int): Lazy<T> = view.trustBind(id)

@ColorInt
fun TypedArray.trustGetColorNullable(index: Int): Int? = if (hasValue(index)) getColor(index, 0) else null

/** The dimension in pixels; [defaultValue] where the attribute is not set. */
fun TypedArray.trustGetDimensionNullable(index: Int, defaultValue: Int? = null): Int? =
    if (hasValue(index)) getDimensionPixelSize(index, 0) else defaultValue

fun TypedArray.trustGetResourceNullable(index: Int): Int? = getResourceId(index, 0).takeIf { it != 0 }

fun TypedArray.trustGetFont(context: Context, index: Int): Typeface? =
    trustGetResourceNullable(index)?.let { ResourcesCompat.getFont(context, it) }

/** The resource id that the theme's attribute [attr] names, null where the theme has none. */
fun Context.trustGetThemeResourceIdAttribute(@AttrRes attr: Int): Int? {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, true)) value.resourceId.takeIf { it != 0 } else null
}

/** The colour of the theme's attribute [attr] (a colour value or a colour resource), null where the theme has none. */
@ColorInt
fun Context.trustGetThemeColorAttribute(@AttrRes attr: Int): Int? {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return null
    return when {
        value.resourceId != 0 -> ContextCompat.getColor(this, value.resourceId)
        value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> value.data
        else -> null
    }
}

fun TextView.trustSetFontStyle(fontStyle: FontStyle?) {
    fontStyle ?: return
    fontStyle.typeface?.let { typeface = it }
    fontStyle.size?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
    fontStyle.color?.let { setTextColor(it) }
}

fun Drawable.trustSetTintColor(@ColorInt color: Int?) {
    color?.let { DrawableCompat.setTint(DrawableCompat.wrap(mutate()), it) }
}

fun ImageView.trustSetTintColor(@ColorInt color: Int?) {
    color?.let { imageTintList = ColorStateList.valueOf(it) }
}

fun TextView.trustSetDrawableEnd(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}

fun TextView.trustSetDrawableEnd(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
}

fun TextView.trustClearDrawables() {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
}

fun View.trustVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Width and height both [size] pixels; null keeps the size. */
fun View.trustSetSize(size: Int?) {
    size ?: return
    layoutParams = layoutParams.apply {
        width = size
        height = size
    }
}

/** Shows [tip] in a toast of the style [style], its text in [color] where given. */
fun View.trustDisplayHighlightTip(tip: String, @StyleRes style: Int?, @ColorInt color: Int?) {
    val themed = style?.let { ContextThemeWrapper(context, it) } ?: context
    val text = TextView(themed).apply {
        this.text = tip
        color?.let { setTextColor(it) }
    }
    Toast(themed).apply {
        @Suppress("DEPRECATION")
        view = text
        duration = Toast.LENGTH_LONG
    }.show()
}
