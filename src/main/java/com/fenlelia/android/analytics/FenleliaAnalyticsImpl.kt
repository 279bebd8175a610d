/*
 * Routes analytics calls to Segment and to a list of vendor plug-ins, holding everything back
 * until the user's consent is known. init stores the configuration, notifies vendors, and then, on
 * the main coroutine scope, waits for consents, builds the Segment client and completes a deferred
 * with it. Tracking, identify and context calls each launch a coroutine that suspends on that
 * deferred, so calls made early are held rather than dropped. Most of them also take a shared
 * mutex, which makes them run one at a time.
 */
package com.fenlelia.android.analytics

import android.annotation.SuppressLint
import android.content.Context
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.analytics.config.OnEventSentListener
import com.fenlelia.android.analytics.context.SegmentContextConfiguration
import com.fenlelia.android.analytics.debug.Logger
import com.fenlelia.android.analytics.debug.configureDebugSettings
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.android.analytics.identify.NotificationManagerWrapper
import com.fenlelia.android.analytics.identify.SegmentTraitsFactory
import com.fenlelia.android.analytics.integration.AnalyticsIntegration
import com.fenlelia.android.analytics.track.DebugTrackingEvent
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.android.analytics.track.segmentOptions
import com.fenlelia.android.analytics.track.getSegmentProperties
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.segment.analytics.Analytics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The class keeps a Context in a field, which is the static-field-leak case this lint warning
 * reports, so the warning is turned off here.
 */
@SuppressLint("StaticFieldLeak")
public class FenleliaAnalyticsImpl(
    private val applicationContext: Context,
    private val consentsManager: ConsentsManager,
    private val log: Logger? = null,
) : FenleliaAnalytics,
    CoroutineScope by MainScope() {
    /**
     * Completed exactly once by createSegmentInstance; every queued call awaits it, so it is the
     * only gate between early calls and the built client.
     */
    private val segmentInstance = CompletableDeferred<Analytics>()
    private val mutex = Mutex()
    /**
     * These lateinit fields are set only by init, so reset, or a call that runs after Segment is
     * built, throws if init has not run.
     */
    private lateinit var config: FenleliaAnalyticsConfig
    private lateinit var brazeConsentProvider: BrazeConsentProvider
    private lateinit var analyticsVendors: List<AnalyticsVendor>
    private lateinit var onEventSentListeners: List<OnEventSentListener>

    override fun init(
        config: FenleliaAnalyticsConfig,
        analyticsVendors: List<AnalyticsVendor>,
        brazeConsentProvider: BrazeConsentProvider,
        analyticsIntegrations: List<AnalyticsIntegration>,
        onEventSentListeners: List<OnEventSentListener>,
    ) {
        this.config = config
        this.analyticsVendors = analyticsVendors
        this.brazeConsentProvider = brazeConsentProvider
        this.onEventSentListeners = onEventSentListeners

        // Vendors get onInit right away, before consent, while the Segment steps below wait until
        // consent is known.
        dispatchToAnalyticsVendor { vendor ->
            vendor.onInit(this)
            log?.v("onInit | ${vendor::class.java.simpleName}")
        }

        launch {
            log?.v("Waiting for consent status...")
            // Suspends this coroutine only; init itself returns right away, and the Segment
            // instance stays incomplete until this resumes.
            consentsManager.waitForConsents()

            log?.d("Consent status received. Initializing analytics vendors")
            dispatchToAnalyticsVendor { vendor ->
                vendor.onConsentDefined()
                log?.v("onConsentDefined | ${vendor::class.java.simpleName}")
            }

            createSegmentInstance(config, analyticsIntegrations)
            log?.d("FenleliaAnalytics initialized")
        }
    }

    private fun createSegmentInstance(
        config: FenleliaAnalyticsConfig,
        analyticsIntegrations: List<AnalyticsIntegration>,
    ) {
        // The builder goes through every vendor before build, so vendor settings are part of the
        // client from its first event.
        val analytics =
            Analytics.Builder(applicationContext, config.segmentApiKey)
                .trackApplicationLifecycleEvents()
                .configureDebugSettings(config.isDebugBuild)
                .dispatchToAnalyticsVendor()
                .build()
        log?.d("Segment initialized. Configuring vendors")

        dispatchToAnalyticsVendor { vendor ->
            vendor.onSegmentInitialized(analytics)
            log?.v("onSegmentInitialized | ${vendor::class.java.simpleName}")
        }

        // The Segment context is filled from config after the vendors have seen the built
        // instance.
        analytics.analyticsContext.let { analyticsContext ->
            SegmentContextConfiguration.configure(
                config,
                analyticsContext,
            )
        }

        analyticsIntegrations.forEach(AnalyticsIntegration::integrate)
        // Runs last, so integrations and context setup are done before any waiting track or
        // identify call resumes.
        segmentInstance.complete(analytics)
    }

    override fun trackEvent(trackingEvent: TrackingEvent) {
        launch {
            // The lock is held while awaiting, so early calls queue behind it and then send one by
            // one instead of all racing at completion.
            mutex.withLock {
                if (segmentInstance.isCompleted.not()) {
                    log?.v("Track call ${trackingEvent.eventName} received before vendors initialized. It has been enqueued.")
                }
                val analytics = segmentInstance.await()
                analytics.track(
                    trackingEvent.eventName,
                    trackingEvent.getSegmentProperties(config),
                    trackingEvent.segmentOptions,
                )
                // Listeners run only after Segment accepted the track call, inside the lock.
                onEventSentListeners.forEach { it.onEventSent(this@FenleliaAnalyticsImpl, trackingEvent) }
            }
        }
    }

    /**
     * Unlike the other senders this one takes no mutex, so its order against locked calls is not
     * kept.
     */
    override fun trackDebugEvent(debugTrackingEvent: DebugTrackingEvent) {
        launch {
            if (segmentInstance.isCompleted.not()) {
                log?.v("Track debug call $debugTrackingEvent received before vendors initialized. It has been enqueued.")
            }
            val analytics = segmentInstance.await()
            analytics.track(
                "Message Logged",
                debugTrackingEvent.getSegmentProperties(config.site),
                null,
            )
        }
    }

    override fun identify(identifyData: IdentifyData) {
        launch {
            mutex.withLock {
                if (segmentInstance.isCompleted.not()) {
                    log?.v("Identify call received before vendors initialized. It has been enqueued.")
                }
                val analytics = segmentInstance.await()
                // Non-essential attributes survive only with consent. For example, with consent
                // off, attributes [email (essential), age (not essential)] become [email].
                val allowedAttributes =
                    identifyData.attributes.filter {
                        brazeConsentProvider.shouldAllowNonEssentialAttributes() ||
                            it.isEssential
                    }
                val allowedIdentifyData = identifyData.copy(attributes = allowedAttributes)

                // Vendors get the filtered data in list order, and each may suspend before the
                // next one runs.
                dispatchToAnalyticsVendorSuspended { vendor ->
                    vendor.onIdentify(allowedIdentifyData)
                    log?.v("onIdentify | ${vendor::class.java.simpleName}")
                }
                val traits =
                    SegmentTraitsFactory.build(
                        allowedIdentifyData,
                        config,
                        analytics.analyticsContext,
                        analyticsVendors,
                        NotificationManagerWrapper(applicationContext),
                    )
                // Segment receives the same filtered attributes the vendors saw, never the raw
                // identifyData.
                analytics.identify(allowedIdentifyData.userId, traits, null)
            }
        }
    }

    override fun appendAnalyticsContextValues(values: Map<String, Any>) {
        launch {
            mutex.withLock {
                if (segmentInstance.isCompleted.not()) {
                    log?.v("Append analytics context with values $values enqueued.")
                }
                val analytics = segmentInstance.await()
                // If the context is null the values are silently skipped.
                analytics.analyticsContext?.putAll(values)
            }
        }
    }

    /**
     * Runs at once rather than in a coroutine, so it does not wait for pending queued calls.
     */
    override fun reset() {
        segmentInstance.getNullable()?.reset()
        analyticsVendors.forEach { it.reset() }
    }

    /**
     * Any null link in the safe-call chain, such as a missing context or traits, gives null here;
     * getTraits below gives an empty map in that case instead.
     */
    override fun getUserId(): String? {
        return segmentInstance.getNullable()?.analyticsContext?.traits()?.userId()
    }

    override fun getTraits(): Map<String, Any> {
        return segmentInstance.getNullable()?.analyticsContext?.traits()?.toMap() ?: emptyMap()
    }

    override fun getAnonymousId(): String? {
        return segmentInstance.getNullable()?.analyticsContext?.traits()?.anonymousId()
    }

    /**
     * Each vendor returns a builder, and the next vendor gets that builder.
     */
    private fun Analytics.Builder.dispatchToAnalyticsVendor(): Analytics.Builder {
        var builder = this
        // The list is walked from the end. With vendors [A, B], B configures first and A gets B's
        // result, so A's changes are applied last.
        for (vendor in analyticsVendors.asReversed()) {
            log?.v("configureSegmentBuilder | ${vendor::class.java.simpleName}")
            builder = vendor.configureSegmentBuilder(builder)
        }
        return builder
    }

    private fun dispatchToAnalyticsVendor(callback: (analyticsVendor: AnalyticsVendor) -> Unit) {
        analyticsVendors.forEach(callback)
    }

    /**
     * A suspending twin of the dispatcher above; forEach is inline, so the suspending callback can
     * be called inside its lambda.
     */
    private suspend fun dispatchToAnalyticsVendorSuspended(callback: suspend (analyticsVendor: AnalyticsVendor) -> Unit) {
        analyticsVendors.forEach { callback(it) }
    }
}
