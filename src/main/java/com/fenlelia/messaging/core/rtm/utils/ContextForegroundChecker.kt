/*
 * Tracks whether the app is in the foreground by registering itself for the Application's activity
 * lifecycle and component callbacks. Each activity resume tells every listener foreground(), and a
 * memory trim at the UI-hidden level or above tells them background(). Both paths also record
 * appStatus. The isForeground flag is separate: it is set once at construction and afterwards
 * changes only through setForeground, never through these callbacks.
 */
package com.fenlelia.messaging.core.rtm.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import java.util.ArrayList

internal class ContextForegroundChecker(applicationContext: Context) : ForegroundChecker,
    Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Never pruned, and the same listener can be added twice, in which case it is notified twice.
     */
    private val listeners: ArrayList<ForegroundListener> = ArrayList()

    /**
     * Returned by isForeground(); the lifecycle callbacks do not update it.
     */
    private var isForeground: Boolean = false
    @AppStatus
    private var appStatus: Int = 0

    /**
     * The cast throws unless the given context is the Application instance itself.
     */
    init {
        (applicationContext as Application).registerActivityLifecycleCallbacks(this)
        applicationContext.registerComponentCallbacks(this)
        // appStatus still holds its default 0, which equals APP_STATUS_FOREGROUND, so this always
        // sets isForeground to true.
        isForeground = appStatus == APP_STATUS_FOREGROUND
    }

    override fun addListener(listener: ForegroundListener) {
        listeners.add(listener)
    }

    override fun setForeground(isForeground: Boolean) {
        this.isForeground = isForeground
    }

    override fun isForeground(): Boolean {
        return isForeground
    }

    /**
     * Every resume, including switches between activities, notifies all listeners, so foreground()
     * can repeat without a background() in between.
     */
    override fun onActivityResumed(activity: Activity) {
        foregroundAdvise()
    }

    override fun onActivityPaused(activity: Activity) {
        // Do nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // Do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Do nothing
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Do nothing
    }

    override fun onActivityStopped(activity: Activity) {
        // Do nothing
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Do nothing
    }

    override fun onLowMemory() {
        // Do nothing
    }

    override fun onTrimMemory(level: Int) {
        // TRIM_MEMORY_UI_HIDDEN and the higher levels mean the UI is no longer visible; the lower
        // running-state levels are ignored.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            backgroundAdvice()
        }
    }

    private fun foregroundAdvise() {
        for (listener: ForegroundListener in listeners) {
            listener.foreground()
        }
        appStatus = APP_STATUS_FOREGROUND
    }

    private fun backgroundAdvice() {
        for (listener: ForegroundListener in listeners) {
            listener.background()
        }
        appStatus = APP_STATUS_BACKGROUND
    }
}
