/*
 * Extends the shared AppsFlyer vendor with setup that runs once consent is known and when a user
 * is identified. When consent allows it, onConsentDefined attaches AppsFlyerDeepLinkListener to
 * the AppsFlyerLib singleton and sends the sender id as the uninstall token, then hands over to
 * the parent implementation. onIdentify lets the parent run first, then passes the user's email to
 * AppsFlyer.
 */
package com.alberio.core.analytics.internal.appsflyer

import android.content.Context

import com.fenlelia.android.analytics.appsflyer.AppsFlyerAnalyticsVendorImpl
import com.fenlelia.android.analytics.appsflyer.AppsFlyerConfig
import com.fenlelia.android.analytics.appsflyer.AppsFlyerConversionTracker
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.appsflyer.AppsFlyerLib
import com.alberio.core.common.firebase.GCMSenderIdProvider

class MAAppsFlyerAnalyticsVendor(
    private val gcmSenderIdProvider: GCMSenderIdProvider,
    private val applicationContext: Context,
    private val deeplinkListener: AppsFlyerDeepLinkListener,
    appsFlyerConfig: AppsFlyerConfig,
    consentsManager: ConsentsManager,
    appsFlyerConversionTracker: AppsFlyerConversionTracker
) : AppsFlyerAnalyticsVendorImpl(
    applicationContext = applicationContext,
    appsFlyerConfig = appsFlyerConfig,
    consentsManager = consentsManager,
    appsFlyerConversionTracker = appsFlyerConversionTracker
) {
    override fun onConsentDefined() {
        if (isAllowed) {
            /**
             * Subscribes the deep link listener for processing.
             */
            AppsFlyerLib.getInstance().subscribeForDeepLink(deeplinkListener)

            // If the provider returns null, no uninstall token is sent.
            gcmSenderIdProvider.provide()?.let {
                AppsFlyerLib.getInstance().updateServerUninstallToken(
                    applicationContext,
                    it
                )
            }
        }
        super.onConsentDefined()
    }

    override suspend fun onIdentify(identifyData: IdentifyData) {
        super.onIdentify(identifyData)

        // Both consent and a non-null email are needed, so an identify call without an email sends
        // nothing to AppsFlyer.
        if (isAllowed && identifyData.userEmail != null) {
            AppsFlyerLib.getInstance().setUserEmails(identifyData.userEmail)
        }
    }
}
