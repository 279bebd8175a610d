/*
 * Starts AppsFlyer only when the consent manager allows this vendor, and lets other code wait for
 * that decision. onConsentDefined settles a deferred with the AppsFlyer instance or null;
 * getAppsFlyerInstance suspends on it, while onAppsFlyerReady and onSegmentInitialized run their
 * work on the main scope once it resolves.
 */
package com.fenlelia.android.analytics.appsflyer

import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.appsflyer.AppsFlyerLib
import com.segment.analytics.Analytics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Default implementation for AppsFlyerAnalyticsVendor.
 *
 * @param applicationContext Reference to the application context
 * @param appsFlyerConfig AppsFlyer configuration.
 * @param consentsManager Reference to the FenleliaCaptainCrunch module.
 * @param appsFlyerConversionTracker Invoked with the AppsFlyer instance as soon as AppsFlyer is fully initialized.
 */
open class AppsFlyerAnalyticsVendorImpl(
    private val applicationContext: Context,
    private val appsFlyerConfig: AppsFlyerConfig,
    private val consentsManager: ConsentsManager,
    private val appsFlyerConversionTracker: AppsFlyerConversionTracker = AppsFlyerConversionTracker.NoOp
) : AppsFlyerAnalyticsVendor {
    private lateinit var analytics: FenleliaAnalytics
    private val scope = MainScope()
    /**
     * Completed by onConsentDefined; CompletableDeferred ignores later completions, so only the
     * first consent decision is kept.
     */
    private val appsFlyerInstance = CompletableDeferred<AppsFlyerLib?>()

    /**
     * Recomputed on every read, so a later consent change takes effect on the next identify.
     */
    private val appsFlyerId get() = if (isAllowed) AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext) else null

    override suspend fun appendIdentifyTraits(): Map<String, Any> {
        return appsFlyerId?.let { mapOf("appsFlyerId" to it) } ?: return emptyMap()
    }

    /**
     * Suspends until onConsentDefined has run; before that, callers wait.
     */
    override suspend fun getAppsFlyerInstance() = appsFlyerInstance.await()

    /**
     * When consent was refused the deferred holds null and the callback is skipped rather than
     * queued.
     */
    override fun onAppsFlyerReady(func: AppsFlyerLib.() -> Unit) {
        scope.launch {
            getAppsFlyerInstance()?.let(func)
        }
    }

    override val isAllowed: Boolean
        get() = consentsManager.getVendorStatus(this) == ConsentStatus.Allowed

    override fun onConsentDefined() {
        if (isAllowed) {
            AppsFlyerLib.getInstance().run {
                // The same configured key goes to both init and start, and the deferred is
                // completed only after start returns.
                init(appsFlyerConfig.appsFlyerKey, null, applicationContext)
                setCollectIMEI(false)
                setCollectAndroidID(false)
                setCurrencyCode("EUR")
                start(applicationContext, appsFlyerConfig.appsFlyerKey)
            }
            appsFlyerInstance.complete(AppsFlyerLib.getInstance())
        } else {
            appsFlyerInstance.complete(null)
        }
    }

    override suspend fun onIdentify(identifyData: IdentifyData) {
        // A null userId ends the call before consent is checked.
        identifyData.userId ?: return
        if (isAllowed) {
            AppsFlyerLib.getInstance().setCustomerUserId(identifyData.userId)
        }
    }

    override fun onInit(fenleliaAnalytics: FenleliaAnalytics) {
        super.onInit(fenleliaAnalytics)
        this.analytics = fenleliaAnalytics
    }

    override fun onSegmentInitialized(segment: Analytics) {
        if (isAllowed) {
            // Consent is checked now, but the tracker runs later, once the deferred resolves, and
            // only with a non-null instance; onInit must have set analytics by then, or the
            // lateinit read throws.
            scope.launch {
                val appsFlyer = getAppsFlyerInstance()
                if (appsFlyer != null) {
                    appsFlyerConversionTracker(analytics, appsFlyer)
                }
            }
        }
    }
}
