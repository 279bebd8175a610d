/*
 * Reads the app's display name from its application info. It uses the label string resource when
 * one is set, otherwise the plain label, otherwise "undefined".
 */
package com.fenlelia.eaast.internal.presentation

import android.content.Context

private const val APP_NAME_UNDEFINED = "undefined"

internal fun Context.appName(): String {
    return if (applicationInfo.labelRes == 0) {
        applicationInfo.nonLocalizedLabel?.toString() ?: APP_NAME_UNDEFINED
    } else {
        getString(applicationInfo.labelRes)
    }
}
