/*
 * Builds a screen capture detector for the running API level. API 34 (UPSIDE_DOWN_CAKE) and above
 * gets Android14ScreenCaptureDetector. Older versions get the content-observer detector, built
 * with a Handler on the activity's main looper so that observer callbacks run on the main thread.
 * Callers still have to call register and unregister.
 */
package com.alberio.features.addetail.ui

import android.os.Build
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity

object ScreenCaptureDetectorFactory {

    fun createDetector(
        activity: AppCompatActivity,
        onScreenCaptureDetected: () -> Unit,
    ): ScreenCaptureDetector {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Android14ScreenCaptureDetector(
                activity,
                onScreenCaptureDetected,
            )
        } else {
            OlderAndroid14ScreenCaptureDetector(
                activity.contentResolver,
                Handler(activity.mainLooper),
                onScreenCaptureDetected,
                activity,
            )
        }
    }
}
