/*
 * Turns Knocker notification events into tracking calls. Only reading a notification sends
 * anything: a PushOpened event carrying the string under "stc" in its data. Receipt and dismissal
 * are ignored.
 */
package com.alberio.messaging.notifications

import android.content.Context
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.PushOpened
import com.oblera.knocker.android.model.KnockerNotification
import com.oblera.knocker.android.tracking.KnockerEventTracker

internal class MAKnockerEventTracker(private val trackingDispatcher: TrackingDispatcher) :
    KnockerEventTracker {
    override fun onNotificationReceived(
        ctx: Context?,
        notification: KnockerNotification
    ) = Unit

    override fun onNotificationRead(ctx: Context?, notification: KnockerNotification) {
        (notification.data["stc"] as String?)?.also { stC ->
            trackingDispatcher.trackEvent(PushOpened(stC))
        }
    }

    override fun onNotificationDismissed(
        ctx: Context?,
        notification: KnockerNotification
    ) = Unit

}
