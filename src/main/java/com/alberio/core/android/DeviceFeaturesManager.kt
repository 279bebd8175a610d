package com.alberio.core.android

import android.content.Context
import android.content.pm.PackageManager
import android.util.DisplayMetrics

/**
 * Answers questions about the hardware of the device the app runs on.
 */
class DeviceFeaturesManager(private val context: Context) {

    fun hasTelephony(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    val isExtraHighDensity: Boolean
        get() = context.resources.displayMetrics.densityDpi >= DisplayMetrics.DENSITY_XHIGH
}
