/*
 * Picks a Segment source middleware based on consent and reports consent state into the analytics
 * context. When the builder is configured, it installs either the marketing-cloud middleware or an
 * AnonymizerMiddleware, depending on whether this vendor's status is Allowed. After Segment is
 * initialized, and each time the consent notice is hidden, it writes the statuses of this vendor
 * and of XandrCookieVendor into the context as strings. onInit must run before either write,
 * because it sets the lateinit analytics reference they use.
 */
package com.fenlelia.android.analytics.adobe

import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.cookievendors.XandrCookieVendor
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.segment.AnonymizerMiddleware
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes
import com.segment.analytics.Analytics
import com.segment.analytics.android.middlewares.mcvid.MarketingCloudMiddleware

open class AdobeAnalyticsVendor(
    private val applicationContext: Context,
    private val adobeConfig: AdobeConfig,
    private val consentsManager: ConsentsManager
) : AnalyticsVendor, CookieVendor {

    override val vendorPurposes: List<Purpose> = CookieVendorPurposes.AdobeAnalytics.purposes

    private lateinit var analytics: FenleliaAnalytics

    /**
     * Lazy, so the middleware is only built when consent is Allowed at configuration time; the
     * Lazy itself is passed to the builder extension.
     */
    private val marketingCloudMiddleware = lazy {
        MarketingCloudMiddleware(
            applicationContext,
            adobeConfig.adobeOrganizationId,
            adobeConfig.adobeRegionId
        )
    }

    override fun configureSegmentBuilder(builder: Analytics.Builder): Analytics.Builder {
        // isAllowed is read once here, so the middleware is chosen from the status at this moment.
        return builder.configureAdobeMiddleware(isAllowed, marketingCloudMiddleware)
    }

    override val isAllowed get() = consentsManager.getVendorStatus(this) == ConsentStatus.Allowed

    override fun onInit(fenleliaAnalytics: FenleliaAnalytics) {
        super.onInit(fenleliaAnalytics)
        analytics = fenleliaAnalytics
        // On each hide, the context values are refreshed before the "CMP Submitted" event is
        // tracked.
        consentsManager.setOnNoticeHiddenListener {
            appendGdprContextValues()
            analytics.trackEvent(TrackingEvent("CMP Submitted", mapOf("channel" to "GDPR")))
        }
    }

    override fun onSegmentInitialized(segment: Analytics) {
        super.onSegmentInitialized(segment)
        appendGdprContextValues()
    }

    private fun appendGdprContextValues() = analytics.appendAnalyticsContextValues(
        mapOf(
            "gdpr_privacy" to getVendorStatus(this),
            "gdpr_privacy_advertising" to getVendorStatus(XandrCookieVendor)
        )
    )

    /**
     * Maps the three consent states to context strings; for example, Denied becomes "declined".
     */
    private fun getVendorStatus(vendor: CookieVendor) = when (consentsManager.getVendorStatus(vendor)) {
        ConsentStatus.Allowed -> "accepted"
        ConsentStatus.Denied -> "declined"
        ConsentStatus.Unknown -> "unknown"
    }

    private fun Analytics.Builder.configureAdobeMiddleware(
        hasAdobeConsent: Boolean,
        marketingCloudMiddleware: Lazy<MarketingCloudMiddleware>
    ) = apply {
        if (hasAdobeConsent) useSourceMiddleware(marketingCloudMiddleware.value) else useSourceMiddleware(
            AnonymizerMiddleware()
        )
    }
}
