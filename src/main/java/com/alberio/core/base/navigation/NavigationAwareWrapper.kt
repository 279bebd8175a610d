/*
 * Adapts a FragmentActivity to NavigationAwareComponent, so an activity gets the same
 * runNavigation gating as NavigationAwareFragment. Intents are built with the activity as context
 * and started for a result on that activity.
 */
package com.alberio.core.base.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.alberio.core.base.NavigationAwareComponent

class NavigationAwareWrapper(val activity: FragmentActivity) : NavigationAwareComponent {

    override val pendingNavigationStatus: NavigationAwareComponent.PendingNavigationStatus
        by lazy { NavigationAwareComponent.PendingNavigationStatus(this) }

    override fun navigateForResultWithCustomIntent(
        requestCode: Int,
        intentFactory: (Context) -> Intent
    ) {
        runNavigation("navigateForResultWithCustomIntent") {
            activity.startActivityForResult(intentFactory(activity), requestCode)
        }
    }
}
