/*
 * Trampoline activity that notification taps open. It reads the navigation target, an optional stc
 * string and an optional RemoteMessage from its intent extras. It reports the open to
 * NotificationsTracker and then hands the target to InternalNotificationNavigator. getIntent is
 * the only shown builder of that intent, so it defines which extras exist.
 */
package com.alberio.notifications.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.alberio.core.android.extensions.nullableParcelableExtra
import com.alberio.core.android.extensions.parcelableExtra
import com.alberio.core.android.extensions.stringExtraNullable
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.notifications.tracking.NotificationsTracker
import org.koin.android.ext.android.inject

class InternalNotificationHandlerActivity : NavigationAwareActivity() {

    private val navigator: InternalNotificationNavigator by inject()
    private val notificationsTracker: NotificationsTracker by inject()
    /**
     * Read as non-null because getIntent always puts the target.
     */
    private val navigationTarget: InternalNotificationNavigationTarget by parcelableExtra(INTERNAL_NOTIFICATION_NAV_TARGET_KEY, InternalNotificationNavigationTarget::class.java)
    /**
     * Absent when getIntent got a null stc, so it reads as null.
     */
    private val stc: String? by stringExtraNullable(STC_KEY)
    private val remoteMessage: RemoteMessage? by nullableParcelableExtra(INTERNAL_NOTIFICATION_REMOTE_MESSAGE, RemoteMessage::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking runs before navigation, so the open is recorded even if navigation leaves this
        // activity.
        notificationsTracker.trackNotificationOpened(stc, remoteMessage)
        navigator.navigateToTarget(this, navigationTarget)
    }

    companion object {
        private const val STC_KEY = "STCKey"
        private const val INTERNAL_NOTIFICATION_REMOTE_MESSAGE = "InternalNotificationRemoteMessage"
        private const val INTERNAL_NOTIFICATION_NAV_TARGET_KEY = "InternalNotificationNavigationTargetKey"

        fun getIntent(
            context: Context,
            target: InternalNotificationNavigationTarget,
            stc: String?,
            remoteMessage: RemoteMessage? = null
        ): Intent {
            return Intent(context, InternalNotificationHandlerActivity::class.java).apply {
                putExtra(INTERNAL_NOTIFICATION_NAV_TARGET_KEY, target)
                // Null values are skipped rather than stored, so the nullable delegates above see
                // a missing extra.
                stc?.let { putExtra(STC_KEY, it) }
                remoteMessage?.let { putExtra(INTERNAL_NOTIFICATION_REMOTE_MESSAGE, it) }
            }
        }
    }
}
