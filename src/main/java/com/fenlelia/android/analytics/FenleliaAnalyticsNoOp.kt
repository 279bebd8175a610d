/*
 * Implements FenleliaAnalytics with no effect: every method ignores its arguments, and the getters
 * return an empty map or null, so this object can be passed wherever the interface is expected.
 */
package com.fenlelia.android.analytics

import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.analytics.config.OnEventSentListener
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.android.analytics.integration.AnalyticsIntegration
import com.fenlelia.android.analytics.track.DebugTrackingEvent
import com.fenlelia.android.analytics.track.TrackingEvent

object FenleliaAnalyticsNoOp : FenleliaAnalytics {

    /**
     * Keeps none of its arguments, so later calls see no config, vendors or consent provider.
     */
    override fun init(
        config: FenleliaAnalyticsConfig,
        analyticsVendors: List<AnalyticsVendor>,
        brazeConsentProvider: BrazeConsentProvider,
        analyticsIntegrations: List<AnalyticsIntegration>,
        onEventSentListeners: List<OnEventSentListener>
    ) {}

    override fun trackEvent(trackingEvent: TrackingEvent) {}

    override fun trackDebugEvent(debugTrackingEvent: DebugTrackingEvent) {}

    override fun identify(identifyData: IdentifyData) {}

    /**
     * Empty rather than null, so callers can iterate the traits without a check.
     */
    override fun getTraits(): Map<String, Any> = emptyMap()

    override fun getUserId(): String? = null

    override fun getAnonymousId(): String? = null

    override fun reset() {}

    override fun appendAnalyticsContextValues(values: Map<String, Any>) {}
}
