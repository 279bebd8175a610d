/*
 * Passes install broadcasts on to AppsFlyer's MultipleInstallBroadcastReceiver, but only while the
 * vendor's isAllowed flag is true; otherwise they are dropped.
 */
package com.alberio.core.analytics.internal.appsflyer

import android.content.Context
import android.content.Intent

import com.fenlelia.android.analytics.appsflyer.AppsFlyerAnalyticsVendor
import com.appsflyer.MultipleInstallBroadcastReceiver
import com.alberio.core.notifications.InstallBroadcastListener

class AppsFlyerInstallBroadcastListener(
    private val appsFlyerAnalyticsVendor: AppsFlyerAnalyticsVendor
) : InstallBroadcastListener {
    /**
     * One receiver instance is created per listener and reused for every broadcast.
     */
    private val multipleInstallBroadcastReceiver = MultipleInstallBroadcastReceiver()

    override fun onReceive(context: Context?, intent: Intent?) {
        if (appsFlyerAnalyticsVendor.isAllowed) {
            multipleInstallBroadcastReceiver.onReceive(context, intent)
        }
    }
}
