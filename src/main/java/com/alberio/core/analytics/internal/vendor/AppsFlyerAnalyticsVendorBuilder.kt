package com.alberio.core.analytics.internal.vendor

import android.content.Context
import com.alberio.core.analytics.internal.appsflyer.AppsFlyerDeepLinkListener
import com.alberio.core.analytics.internal.appsflyer.AppsFlyerDeferredDeepLinkListener
import com.alberio.core.analytics.internal.appsflyer.MAAppsFlyerAnalyticsVendor
import com.alberio.core.analytics.internal.appsflyer.MAAppsflyerConversionTracker
import com.alberio.core.android.store.AppStore
import com.alberio.core.android.store.AppStoreInfoRepository
import com.alberio.core.common.firebase.GCMSenderIdProvider
import com.appsflyer.AppsFlyerLib
import com.fenlelia.android.analytics.appsflyer.AppsFlyerAnalyticsVendor
import com.fenlelia.android.analytics.appsflyer.AppsFlyerConfig
import com.fenlelia.spain.captaincrunch.core.ConsentsManager

/**
 * Builds the app's AppsFlyer vendor: deferred deep links (conversion data) and direct deep links
 * both go to the deferred deep link listener's repository; installs from the Huawei store are
 * reported to AppsFlyer as out of store.
 */
class AppsFlyerAnalyticsVendorBuilder(
    private val context: Context,
    private val consentsManager: ConsentsManager,
    private val gcmSenderIdProvider: GCMSenderIdProvider,
    private val appsFlyerDeferredDeepLinkListener: AppsFlyerDeferredDeepLinkListener,
    private val appInfoRepository: AppStoreInfoRepository
) {
    fun build(): AppsFlyerAnalyticsVendor {
        if (appInfoRepository.getAppStore() == AppStore.Huawei) {
            AppsFlyerLib.getInstance().setOutOfStore(AppStore.Huawei.name.lowercase())
        }
        return MAAppsFlyerAnalyticsVendor(
            gcmSenderIdProvider,
            context,
            AppsFlyerDeepLinkListener(context, appsFlyerDeferredDeepLinkListener.deferredDeepLinkRepository),
            AppsFlyerConfig(appsFlyerKey = "YOUR_APPSFLYER_KEY"),
            consentsManager,
            MAAppsflyerConversionTracker(context, appsFlyerDeferredDeepLinkListener)
        )
    }
}
