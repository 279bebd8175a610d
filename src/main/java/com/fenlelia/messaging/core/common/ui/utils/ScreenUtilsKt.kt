/*
 * Collects extension helpers for screen size, orientation, device class and the soft keyboard, all
 * of which accept a null receiver. Each one reads resources, display metrics or the input method
 * service, and falls back to a fixed value when any link in that chain is missing: -1, false, a
 * rough dp multiple or null. The Fragment overloads delegate to the host activity, so they return
 * null while the fragment is not attached.
 */
@file:JvmName("ScreenUtilsKt")

package com.fenlelia.messaging.core.common.ui.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.fenlelia.messaging.core.R as MessagingResources

public fun Context?.convertDpToPixels(dp: Float): Int {
    val r = this?.resources
    val m = r?.displayMetrics
    // TypedValue scales the value by display density and toInt truncates, so 16dp at density 2.625
    // gives 42. Without metrics, the dp value is truncated first and then multiplied by 4, so
    // 16.7dp gives 64.
    return m?.run {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, this
        ).toInt()
    } ?: dp.toInt() * 4
}

// Returns -1 for 100% or when display metrics are unavailable.
public fun Context?.getDeviceHeightPercentageInPixels(percentage: Int): Int {
    val r = this?.resources
    val m = r?.displayMetrics
    return m?.run {
        if (percentage == 100) {
            -1
        } else {
            // Integer arithmetic truncates the result: a height of 2280 pixels at 33 percent gives
            // 75240 / 100 = 752.
            this.heightPixels * percentage / 100
        }
    } ?: -1
}

// Returns -1 for 100% or when display metrics are unavailable.
public fun Context?.getDeviceWidthPercentageInPixels(percentage: Int): Int {
    val r = this?.resources
    val m = r?.displayMetrics
    return m?.run {
        if (percentage == 100) {
            -1
        } else {
            this.widthPixels * percentage / 100
        }
    } ?: -1
}

public fun Activity?.showKeyboard(view: View): Boolean? {
    val inputManager = this?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    return inputManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

public fun Activity?.hideKeyboard(view: View? = null): Boolean? {
    val inputManager = this?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    return inputManager?.hideSoftInputFromWindow((view ?: this?.currentFocus)?.windowToken, 0)
}

public fun Context?.isTablet(): Boolean {
    val r = this?.resources
    // Reads the messaging library's isTablet boolean resource, and gives false for a null context.
    return r?.getBoolean(MessagingResources.bool.isTablet) ?: false
}

public fun Context?.isPortrait(): Boolean {
    val r = this?.resources
    val c = r?.configuration
    // Landscape, square or undefined orientations all count as not portrait.
    return c != null && c.orientation == Configuration.ORIENTATION_PORTRAIT
}

public fun Fragment.showKeyboard(view: View): Boolean? {
    return activity.showKeyboard(view)
}

public fun Fragment.hideKeyboard(view: View? = null): Boolean? {
    return activity.hideKeyboard(view)
}
