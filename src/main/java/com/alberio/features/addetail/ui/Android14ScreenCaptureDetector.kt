/*
 * Reports screen captures of an activity on Android 14 and later by wrapping the platform screen
 * capture callback and calling the supplied lambda whenever a capture is detected.
 */
package com.alberio.features.addetail.ui

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class Android14ScreenCaptureDetector(
    private val activity: AppCompatActivity,
    private val onScreenCaptureDetected: () -> Unit
) : ScreenCaptureDetector {

    /**
     * One callback instance is kept for the object's lifetime, so unregister removes exactly the
     * object that register added.
     */
    private val screenCaptureCallback = Activity.ScreenCaptureCallback {
        onScreenCaptureDetected()
    }

    /**
     * Callers must check for API 34 before calling, and the main executor makes
     * onScreenCaptureDetected run on the main thread.
     */
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    override fun register() {
        activity.registerScreenCaptureCallback(ContextCompat.getMainExecutor(activity), screenCaptureCallback)
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    override fun unregister() {
        activity.unregisterScreenCaptureCallback(screenCaptureCallback)
    }
}
