/*
 * Keeps one full-screen ad for the app-open slot and shows it in whichever activity started most
 * recently. Registering for activity callbacks at construction keeps currentActivity up to date;
 * createAd prefers that activity as the ad's context, and display requires it. Each createAd
 * destroys the previous ad first, so at most one ad is held. createAd must run before display, or
 * display only logs a warning.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jalsalin.fuseappsdk.ads.FuseFullScreenAdView
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil
import com.jalsalin.mobile.shared.ui.fullscreen.FuseAppOpenAutoDisplayManager
import java.lang.ref.WeakReference

/**
 * AndroidFuseAppOpenAutoDisplayManager creates and shows app-open ads, tracking the most recently started
 * activity through the Application lifecycle callbacks so the ad can be displayed in it.
 */
internal class AndroidFuseAppOpenAutoDisplayManager(
    application: Application
) : FuseAppOpenAutoDisplayManager(), Application.ActivityLifecycleCallbacks {

    private var appOpenAd: FuseFullScreenAdView? = null
    private val applicationReference = WeakReference(application)
    /**
     * Weak so that a finished activity can be collected. It is never cleared on stop, so it can
     * still point to a hidden activity until another one starts.
     */
    private var currentActivity: WeakReference<Activity>? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun createAd(code: String) {
        destroyAd()
        // Falls back to the application when no activity has started yet or the last one was
        // collected, so the ad can still be created early.
        val context = currentActivity?.get() ?: applicationReference.get()
        if (context != null) {
            appOpenAd = FuseFullScreenAdView(context, code)
        } else {
            FuseLoggingUtil.w("No context found to create app-open ad [$code]")
        }
    }

    override fun destroyAd() {
        appOpenAd?.destroy()
        appOpenAd = null
    }

    override fun display(timeoutMillis: Long) {
        val context = currentActivity?.get()
        val adView = appOpenAd
        // Showing needs a real activity. The application fallback that createAd accepts is not
        // used here.
        if (context == null || adView == null) {
            FuseLoggingUtil.w("No activity found to show app-open ad")
        } else {
            adView.show(context, timeoutMillis)
        }
    }

    /**
     * Remembers the most recently started activity, used to create and show app-open ads.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    // Unused
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
