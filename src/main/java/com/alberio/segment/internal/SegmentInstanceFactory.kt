/*
 * Builds and registers the process-wide Segment Analytics instance. build() picks the source
 * middleware by consent, adds the Braze (Appboy) integration with trait diffing and application
 * lifecycle events, installs the result as the Analytics singleton, fills context values and
 * raises the initialization flag. When the Braze consents have changed, stored Braze data is wiped
 * before building and the new instance is reset. After the Braze integration reports ready, the
 * push token and activity lifecycle callbacks are registered.
 */
package com.alberio.segment.internal

import android.app.Application
import android.content.Context
import com.fenlelia.spain.captaincrunch.segment.AnonymizerMiddleware
import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import com.alberio.braze.BrazeWrapper
import com.alberio.core.commonNotifications.NotificationTokenProvider
import com.alberio.core.consents.ConsentStatusProvider
import com.alberio.core.consents.MAConsentVendor
import com.alberio.core.debug.Breadcrumb
import com.alberio.segment.IsSegmentInitialized
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.appboy.AppboyIntegration
import com.segment.analytics.android.integrations.appboy.AppboyIntegrationOptions
import com.segment.analytics.android.middlewares.mcvid.MarketingCloudMiddleware

class SegmentInstanceFactory(private val context: Context,
                             private val consentStatusProvider: ConsentStatusProvider,
                             private val brazeWrapper: BrazeWrapper,
                             private val notificationTokenProvider: NotificationTokenProvider,
                             private val marketingCloudMiddleware: MarketingCloudMiddleware) {

    fun provideSegmentKey(): String = "YOUR_SEGMENT_WRITE_KEY"

    /**
     * Returns the builder unchanged, so build() applies no debug options.
     */
    fun configureDebugSettings(builder: Analytics.Builder): Analytics.Builder = builder

    fun addAppboyIntegration(builder: Analytics.Builder): Analytics.Builder {
        val appboyIntegrationOptions = AppboyIntegrationOptions.builder().enableTraitDiffing(true).build()
        return builder.use(AppboyIntegration.factory(appboyIntegrationOptions))
    }

    /**
     * Passes the current consent result for the same vendor checked in
     * addMiddlewareBasedOnConsentStatus to setGdprPrivacyContextValue for this instance.
     */
    fun addGdprPrivacyToContext(analytics: Analytics) {
        setGdprPrivacyContextValue(
            analytics,
            consentStatusProvider.isAllowed(
                MAConsentVendor.Adobe
            )
        )
    }

    /**
     * When the vendor consent is allowed, events pass through the marketing cloud middleware;
     * otherwise they pass through AnonymizerMiddleware. Consent is read once, when the builder is
     * assembled.
     */
    fun addMiddlewareBasedOnConsentStatus(builder: Analytics.Builder): Analytics.Builder = if (consentStatusProvider.isAllowed(MAConsentVendor.Adobe)) builder.useSourceMiddleware(marketingCloudMiddleware) else builder.useSourceMiddleware(AnonymizerMiddleware())

    /**
     * Runs after the singleton is set. It adds the GDPR value and fixed site and platform keys to
     * the analytics context, which Segment attaches to outgoing events.
     */
    fun addContextValues(analytics: Analytics) {
        addGdprPrivacyToContext(analytics)
        analytics.analyticsContext.put(SegmentDataLayerKey.Site.keyName, "alberio")
        analytics.analyticsContext.put(SegmentDataLayerKey.Platform.keyName, "app android")
    }

    fun build(): Analytics {
        Breadcrumb.log("Segment - build")
        // Read once and reused, because it decides both the wipe before building and the reset
        // after.
        val brazeConsentsChanged = consentStatusProvider.hasBrazeConsentsChanged()
        // Stored Braze data must not survive a change of the Braze consents
        if (brazeConsentsChanged) {
            Appboy.wipeData(context)
        }
        // The middleware is added first, then the Braze integration, then automatic application
        // lifecycle events.
        val builder = addAppboyIntegration(addMiddlewareBasedOnConsentStatus(Analytics.Builder(context, provideSegmentKey())))
                .trackApplicationLifecycleEvents()

        val analyticsBuilder = configureDebugSettings(builder).build()
        // The ready callback is registered before the instance becomes the singleton.
        with (onIntegrationReadyNotifyBraze(analyticsBuilder)) {
            if (brazeConsentsChanged) {
                // Segment's reset clears the stored user id and traits of the new instance, so
                // tracking after a consent change starts without the old identity.
                reset()
            }
            // Segment's setSingletonInstance throws if a singleton already exists, so build() can
            // succeed only once per process.
            Analytics.setSingletonInstance(this)
            addContextValues(this)
            // Set last, so IsSegmentInitialized turns true only after the singleton and context
            // values are in place.
            IsSegmentInitialized.segmentHasBeenInitialized()

            return this
        }
    }

    /**
     * Registers a callback for the integration keyed "Appboy". It runs later, once that
     * integration has loaded, not during build.
     */
    fun onIntegrationReadyNotifyBraze(analytics: Analytics): Analytics = analytics.also {
        it.onIntegrationReady("Appboy", object: Analytics.Callback<Appboy> {
            override fun onReady(appboySdk: Appboy) {
                // Tells the Braze wrapper the SDK is usable before push registration.
                brazeWrapper.ready()
                val token = notificationTokenProvider.provideToken()
                // Without a token, push registration is skipped, and nothing here retries it.
                if (token != null) {
                    appboySdk.registerAppboyPushMessages(token)
                }
                (context.applicationContext as Application).registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener())
            }
        })
    }
}
