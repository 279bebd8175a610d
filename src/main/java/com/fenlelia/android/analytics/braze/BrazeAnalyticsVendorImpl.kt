/*
 * Wires Braze into Segment under consent control. configureSegmentBuilder adds the Braze
 * integration plus user-id and trait-cache middlewares. onSegmentInitialized then waits for
 * Segment to report the integration ready and completes a deferred that onBrazeReady and
 * getBrazeInstance await. A consent change to Denied wipes Braze data, resets Segment and clears
 * cached traits. reset wipes everything and reconfigures Braze with its previous API key.
 */
package com.fenlelia.android.analytics.braze

import android.app.Application
import android.content.Context
import com.fenlelia.android.analytics.braze.traitcache.BrazeTraitCacheMiddleware
import com.fenlelia.android.analytics.braze.traitcache.PreferencesCacheStore
import com.fenlelia.android.analytics.braze.traitcache.TraitsCacheDiffer
import com.fenlelia.android.analytics.braze.useridmapper.BrazeUserIdMapperMiddleware
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.enums.BrazeSdkMetadata
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.appboy.AppboyIntegration
import java.util.EnumSet
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal open class BrazeAnalyticsVendorImpl(
    private val applicationContext: Context,
    private val consentsManager: ConsentsManager,
    private val userIdMapper: BrazeUserIdMapper = BrazeUserIdMapper.NoOp
) : BrazeAnalyticsVendor {

    private val traitsCacheDiffer = TraitsCacheDiffer(
        cacheStore = PreferencesCacheStore(applicationContext)
    )

    private val scope = MainScope()

    /**
     * Completed when Segment reports the Braze integration ready; until then every awaiter stays
     * suspended.
     */
    private val brazeInstance = CompletableDeferred<Braze>()

    override fun onBrazeReady(func: (Braze) -> Unit) {
        // Runs on the main dispatcher, so func is invoked on the main thread once Braze is
        // available.
        scope.launch {
            val braze = getBrazeInstance()
            func(braze)
        }
    }

    override suspend fun getBrazeInstance(): Braze {
        return brazeInstance.await()
    }

    override fun onConsentDefined() {
        if (hasBrazeConsentRejectedSinceLastTime()) {
            Braze.wipeData(applicationContext)
        }
    }

    override fun onSegmentInitialized(segment: Analytics) {
        if (hasBrazeConsentRejectedSinceLastTime()) {
            // Segment's stored identity and the trait cache are cleared before the readiness hook
            // is registered.
            segment.reset()
            traitsCacheDiffer.clearCache()
        }
        segment.onIntegrationReady<Any>(vendorName) {
            brazeInstance.complete(Braze.getInstance(applicationContext))
            (applicationContext as Application)
                .registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        }
    }

    private fun hasBrazeConsentRejectedSinceLastTime(): Boolean {
        // True only when the consent manager reports this vendor's changed consent as Denied; any
        // other result leaves data in place.
        return consentsManager.getChangedConsent(this) == ConsentStatus.Denied
    }

    override fun reset() {
        val configurationProvider = BrazeConfigurationProvider(applicationContext)
        // The API key is read before wipeData so Braze can be configured again with the same key
        // afterwards.
        val apiKey = Braze.getConfiguredApiKey(configurationProvider)
        Braze.wipeData(applicationContext)
        traitsCacheDiffer.clearCache()
        restartBraze(apiKey, configurationProvider)
    }

    private fun restartBraze(apiKey: String?, configurationProvider: BrazeConfigurationProvider) {
        // With no configured key, Braze is left wiped and not reconfigured.
        apiKey?.let {
            val brazeConfig = BrazeConfig.Builder()
                .setApiKey(apiKey)
                .setSdkFlavor(configurationProvider.sdkFlavor)
                .setSdkMetadata(EnumSet.of(BrazeSdkMetadata.SEGMENT))
            // Only a non-blank custom endpoint is passed to the builder.
            if (!configurationProvider.customEndpoint.isNullOrBlank()) {
                brazeConfig.setCustomEndpoint(configurationProvider.customEndpoint!!)
            }
            Braze.configure(applicationContext, brazeConfig.build())
        }
    }

    override suspend fun appendIdentifyTraits(): Map<String, Any?> {
        return mapOf("cookies_consent" to isAllowed)
    }

    override fun configureSegmentBuilder(builder: Analytics.Builder): Analytics.Builder {
        return builder
            .use(AppboyIntegration.FACTORY)
            .useDestinationMiddleware(vendorName, BrazeUserIdMapperMiddleware(userIdMapper))
            .useDestinationMiddleware(vendorName, BrazeTraitCacheMiddleware(traitsCacheDiffer))
    }

    /**
     * Any status other than Allowed counts as not allowed; this value is also sent as the
     * cookies_consent trait.
     */
    override val isAllowed: Boolean get() {
        return consentsManager.getVendorStatus(this) == ConsentStatus.Allowed
    }
}
