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
            override fun onActivityStarted(activity: Activity) {
                // Activities are matched by their simple class name, so an empty list turns off
                // update checks entirely.
                if (activity::javaClass.get().simpleName in allowedActivities) {
                    // The check runs on every start, so an allowed activity that restarts is
                    // checked again.
                    checkForUpdates(activity)
                    // Each start adds another subscription that holds on to this activity, and
                    // nothing here ever removes it.
                    updateManager.subscribeToForcedUpdates {
                        checkForUpdates(activity)
                    }
                }
            }
        })
    }
}
