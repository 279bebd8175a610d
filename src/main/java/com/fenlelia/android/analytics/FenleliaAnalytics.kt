/*
 * Contract for the analytics entry point: init wires in the config, vendors, a Braze consent
 * provider, integrations and send listeners, and the other methods track events, identify the
 * user, read back ids and traits, reset, and add context values.
 */
package com.fenlelia.android.analytics

import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.analytics.config.OnEventSentListener
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.android.analytics.integration.AnalyticsIntegration
import com.fenlelia.android.analytics.track.DebugTrackingEvent
import com.fenlelia.android.analytics.track.TrackingEvent

interface FenleliaAnalytics {

    /**
     * Integrations and listeners default to empty lists, so callers may pass only the first three
     * arguments.
     */
    fun init(
        config: FenleliaAnalyticsConfig,
        analyticsVendors: List<AnalyticsVendor>,
        brazeConsentProvider: BrazeConsentProvider,
        analyticsIntegrations: List<AnalyticsIntegration> = emptyList(),
        onEventSentListeners: List<OnEventSentListener> = emptyList(),
    )

    fun trackEvent(trackingEvent: TrackingEvent)

    fun trackDebugEvent(debugTrackingEvent: DebugTrackingEvent)

    fun identify(identifyData: IdentifyData)

    fun getTraits(): Map<String, Any>

    fun getUserId(): String?

    fun getAnonymousId(): String?

    fun reset()

    fun appendAnalyticsContextValues(values: Map<String, Any>)
}
