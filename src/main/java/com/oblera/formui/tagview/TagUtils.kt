package com.oblera.formui.tagview

import android.content.Context
import android.util.TypedValue

/** Density-independent pixels to pixels on this context's display, as a Float for dimension reads. */
fun Context.dipToPx(dip: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, resources.displayMetrics)

object TagUtils {
    @JvmStatic
    fun dipToPx(context: Context, dip: Float): Float = context.dipToPx(dip)
}
