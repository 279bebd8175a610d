/*
 * Decides whether to show the push-notification permission screen as a pop-up, and opens it
 * through the navigator. shouldDisplay is a version gate. When it passes, the inherited display
 * receives a storage key and the navigation action. When it fails, the result is false.
 */
package com.alberio.feature.permissions.notification

import android.os.Build
import com.alberio.core.base.BaseUi
import com.alberio.core.rx.filterIfTrue
import com.alberio.core.rx.toSingle
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.navigation.Navigator
import com.alberio.popups.CommonPopUpDisplayer
import io.reactivex.rxjava3.core.Single

class PushNotificationPermissionPopUpDisplayer(
    private val navigator: Navigator,
    reactiveStorageComponent: ReactiveStorageComponent
) : CommonPopUpDisplayer(reactiveStorageComponent) {
    /**
     * Example: on API 32, shouldDisplay emits false and filterIfTrue passes nothing on.
     * defaultIfEmpty then turns the empty result into false without navigating.
     */
    override fun display(baseUi: BaseUi): Single<Boolean> =
        shouldDisplay()
            .filterIfTrue()
            .flatMapSingle {
                display(PushNotificationPermissionPreferencesKey) {
                    navigator.navigateToPushNotificationPermission(baseUi)
                }
            }
            .defaultIfEmpty(false)

    private fun shouldDisplay(): Single<Boolean> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true.toSingle()
        } else {
            // Current version does not need the permission to display push notifications
            false.toSingle()
        }

    private companion object {
        /**
         * Key name handed to the inherited display together with the navigation action.
         */
        const val PushNotificationPermissionPreferencesKey = "askedForPushNotificationPermission"
    }
}
