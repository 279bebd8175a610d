package com.alberio.core.analytics.internal.braze

import android.content.Context
import com.alberio.core.notifications.NotificationTokenRefresher
import com.fenlelia.android.analytics.braze.BrazeAnalyticsVendor

/**
 * Hands a new push token to Braze once Braze is ready.
 */
class BrazeNotificationTokenRefresher(
    private val brazeAnalyticsVendor: BrazeAnalyticsVendor
) : NotificationTokenRefresher {
    override suspend fun updateToken(token: String, context: Context) {
        brazeAnalyticsVendor.onBrazeReady { braze -> braze.registeredPushToken = token }
    }
}
