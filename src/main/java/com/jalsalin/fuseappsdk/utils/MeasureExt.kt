/*
 * Converts between pixels and density-independent pixels using the system display metrics, and
 * gives the screen size in dp.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.ceil

fun Float.pxToDp(): Float = this / Resources.getSystem().displayMetrics.density

fun Float.dpToPx(): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics,
    )

/**
 * Int results round up with ceil, so 3 px at density 2.0 gives 1.5 and becomes 2 dp.
 */
fun Int.pxToDp(): Int = ceil(this.toFloat().pxToDp()).toInt()

val Resources.screenWidth: Int
    get() = displayMetrics.let { ceil(it.widthPixels / it.density).toInt() }

val Resources.screenHeight: Int
    get() = displayMetrics.let { ceil(it.heightPixels / it.density).toInt() }

fun Int.dpToPx(): Int = ceil(this.toFloat().dpToPx()).toInt()
