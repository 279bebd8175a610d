/*
 * Implements every Application.ActivityLifecycleCallbacks method, logging each callback at debug
 * level through Timber with the activity's simple class name, so an open subclass can override
 * only the events it needs. onActivityStarted is left empty and logs nothing. A subclass that
 * overrides a method without calling super drops that log line.
 */
package com.alberio.components.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

import timber.log.Timber

open class ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated ${activity::class.java.simpleName}")
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("onActivityDestroyed ${activity::class.java.simpleName}")
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.d("onActivityPaused ${activity::class.java.simpleName}")
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.d("onActivityResumed ${activity::class.java.simpleName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {
        Timber.d("onActivitySaveInstanceState ${activity::class.java.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.d("onActivityStopped ${activity::class.java.simpleName}")
    }
}
