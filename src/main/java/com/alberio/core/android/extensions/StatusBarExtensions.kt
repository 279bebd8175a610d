/*
 * The height of the system status bar in pixels, read from the platform's dimension resource; 0
 * when the platform has none. Spotlight targets are shifted up by it, as their bounds are taken in
 * window coordinates.
 */
package com.alberio.core.android.extensions

import android.annotation.SuppressLint
import android.content.res.Resources

val statusBarHeight: Int
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    get() = Resources.getSystem().let { resources ->
        resources.getIdentifier("status_bar_height", "dimen", "android")
            .takeIf { it > 0 }
            ?.let { resources.getDimensionPixelSize(it) } ?: 0
    }
