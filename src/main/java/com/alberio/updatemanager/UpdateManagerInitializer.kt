/*
 * Registers activity lifecycle callbacks that check for a forced update whenever an allowed
 * activity starts. When an update is available, it opens the forced-update screen. The callbacks
 * keep track of the allowed activity currently started. They also register a single forced-update
 * subscription that re-runs the check against that activity.
 */
package com.alberio.updatemanager

import android.app.Activity
import android.app.Application

import com.alberio.components.utils.ActivityLifecycleCallbacksAdapter
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.Navigator
import com.alberio.navigation.update.ForcedUpdateNavigationParams
import com.alberio.updatemanager.entity.UpdateResult

class UpdateManagerInitializer(
    private val updateManager: UpdateManager,
    private val navigator: Navigator
) {
    /**
     * The activity is cast to NavigationAwareComponent only when an update is available. An
     * activity without that type throws ClassCastException here.
     */
    private fun checkForUpdates(activity: Activity) {
        when (val updateResult = updateManager.checkForUpdates()) {
            is UpdateResult.ForceUpdateFromRcAvailable -> navigator
                .navigateToForcedUpdate(activity as NavigationAwareComponent,
                    ForcedUpdateNavigationParams
                            (updateResult.title, updateResult.message, updateResult.showWebButton))
            UpdateResult.UpdateNotAvailable -> Unit // Do nothing
        }
    }

    fun init(
        registerActivityLifecycleCallbacks: (callback: Application.ActivityLifecycleCallbacks) -> Unit,
        allowedActivities: List<String>
    ) {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            private var currentActivity: Activity? = null
            private var subscribed = false

            // Clears only when the stopped activity is the tracked one. A late stop of an earlier
            // activity then leaves a newer started one in place.
            override fun onActivityStopped(activity: Activity) {
                if (currentActivity === activity) {
                    currentActivity = null
                }
            }

            override fun onActivityStarted(activity: Activity) {
                // Matches on simple class name, so "MainActivity" in the list matches that name in
                // any package.
                if (activity::javaClass.get().simpleName in allowedActivities) {
                    checkForUpdates(activity)
                    // A single subscription is kept; it acts on the allowed activity that is
                    // currently started, if any.
                    currentActivity = activity
                    // Ensures subscribeToForcedUpdates is called at most once per init call.
                    if (!subscribed) {
                        subscribed = true
                        updateManager.subscribeToForcedUpdates {
                            // Reads currentActivity when the callback fires, so nothing happens if
                            // no allowed activity is started then.
                            currentActivity?.let { current -> checkForUpdates(current) }
                        }
                    }
                }
            }
        })
    }
}
