/*
 * Reports the current window size for ad layout, tracking the most recently resumed activity
 * through lifecycle callbacks. Each read of dimensions measures afresh. With an activity, it uses
 * the visible display frame of the activity's decor view, converted from pixels with pxToDp.
 * Otherwise it uses the screen size from resources. The activity is held weakly, so once it is
 * collected the application context is used instead.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import com.jalsalin.fuseappsdk.utils.screenHeight
import com.jalsalin.fuseappsdk.utils.screenWidth
import com.jalsalin.fuseappsdk.utils.pxToDp
import com.jalsalin.fuseappsdk.utils.toActivity
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.banner.WindowDimensionsSupplier
import java.lang.ref.WeakReference

internal class AndroidWindowDimensionsSupplier(
    private val appContext: Context,
) : WindowDimensionsSupplier,
    Application.ActivityLifecycleCallbacks {
    /**
     * Set only in onActivityResumed; the other lifecycle callbacks leave it untouched.
     */
    private var currentActivity: WeakReference<Activity>? = null

    override val dimensions: WindowDimensions
        get() = getCurrentDimensions()

    private fun getCurrentDimensions(): WindowDimensions = (currentActivity?.get() ?: appContext).getWindowDimensions()

    private fun Context.getWindowDimensions(): WindowDimensions {
        // Try to get actual window dimensions if we have an Activity
        val activity = toActivity()
        // Both the activity and its window decor view must exist; if either is missing, the screen
        // fallback is used.
        if (activity != null) {
            val decorView = activity.window?.decorView
            if (decorView != null) {
                val rect = Rect()
                // The visible display frame leaves out system areas such as the status bar, so it
                // can be smaller than the screen.
                decorView.getWindowVisibleDisplayFrame(rect)

                return WindowDimensions(
                    width = rect.width().pxToDp().toUInt(),
                    height = rect.height().pxToDp().toUInt(),
                )
            }
        }

        // Fall back to screen dimensions if no activity or window available
        return WindowDimensions(
            width = resources.screenWidth.toUInt(),
            height = resources.screenHeight.toUInt(),
        )
    }

    private fun updateCurrentActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        updateCurrentActivity(activity)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    /**
     * Nothing is cleared here; the weak reference lets the destroyed activity be collected.
     */
    override fun onActivityDestroyed(activity: Activity) {
    }
}
