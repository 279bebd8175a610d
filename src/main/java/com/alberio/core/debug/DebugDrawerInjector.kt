/*
 * Declares a single operation that takes an Activity; implementations decide what injecting means.
 */
package com.alberio.core.debug

import android.app.Activity

interface DebugDrawerInjector {
    fun inject(activity: Activity)
}
