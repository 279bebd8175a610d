/*
 * Copies the consent state held by a ConsentsManager into the analytics context, and tracks a "CMP
 * Submitted" event when the user closes the consent notice. onInit must run first because it
 * stores the analytics instance that every other step uses. The same three append steps then run
 * at two points: once when Segment is initialized, which gives the startup state, and again each
 * time the notice is hidden, which picks up the user's new choices. Each step builds a nested map
 * and hands it to appendAnalyticsContextValues.
 */
package com.fenlelia.android.analytics

import com.fenlelia.android.analytics.cookievendors.AdobeCookieVendor
import com.fenlelia.android.analytics.cookievendors.FirebaseCookieVendor
import com.fenlelia.android.analytics.cookievendors.XandrCookieVendor
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.segment.analytics.Analytics

/**
 * AnalyticsVendor that handles GDPR consents for an FenleliaAnalytics.
 *
 * It takes care of the following tasks:
 * - Tracking the CMP Submitted event when the consent notice is hidden.
 * - Appending the GDPR, Google consents and consent category values to the analytics context.
 */
internal class ConsentsManagerAnalyticsVendor(private val consentsManager: ConsentsManager) : AnalyticsVendor {
    /**
     * Lateinit, so calling onSegmentInitialized or triggering the notice listener before onInit
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var analytics: FenleliaAnalytics

    /**
     * Stores the analytics instance.
     * @see [AnalyticsVendor.onInit]
     */
    override fun onInit(fenleliaAnalytics: FenleliaAnalytics) {
        super.onInit(fenleliaAnalytics)
        analytics = fenleliaAnalytics
    }

    /**
     * Sets a listener that, when the consent notice is hidden, updates the context values and tracks the
     * CMP Submitted event.
     * @see AnalyticsVendor.onConsentDefined
     */
    override fun onConsentDefined() {
        super.onConsentDefined()

        // The context values are appended before trackEvent is called, so they are already in
        // place when the submission event is tracked.
        consentsManager.setOnNoticeHiddenListener {
            appendGdprContextValues()
            appendGoogleConsentsToContext()
            appendConsentCategories()
            analytics.trackEvent(
                TrackingEvent(
                    "CMP Submitted",
                    mapOf("channel" to "GDPR")
                )
            )
        }
    }

    override fun onSegmentInitialized(segment: Analytics) {
        super.onSegmentInitialized(segment)
        appendGdprContextValues()
        appendGoogleConsentsToContext()
        appendConsentCategories()
    }

    private fun appendGdprContextValues() {
        val consentEntries = mapOf(
            "gdpr_privacy" to AdobeCookieVendor.getVendorStatus(),
            "gdpr_privacy_advertising" to XandrCookieVendor.getVendorStatus()
        )
        analytics.appendAnalyticsContextValues(consentEntries)
    }

    private fun appendGoogleConsentsToContext() {
        // Only Allowed gives "GRANTED"; Denied and Unknown both give "DENIED". Analytics storage
        // follows the Firebase vendor, while the three ad keys all share the result for the Google
        // vendor id.
        val analyticsStorage =
            if (consentsManager.getVendorStatus(FirebaseCookieVendor) == ConsentStatus.Allowed) "GRANTED" else "DENIED"
        val adStorage =
            if (consentsManager.isVendorEnabled(GOOGLE_VENDOR_ID) == ConsentStatus.Allowed) "GRANTED" else "DENIED"
        val googleConsentEntries = mapOf(
            "google_consents" to mapOf(
                "analytics_storage" to analyticsStorage,
                "ad_user_data" to adStorage,
                "ad_personalization" to adStorage,
                "ad_storage" to adStorage,
            )
        )
        analytics.appendAnalyticsContextValues(googleConsentEntries)
    }

    private fun appendConsentCategories() {
        // If the manager returns null categories, nothing is appended. Otherwise each status
        // becomes a boolean that is true only for Allowed, so a category map of Allowed and
        // Unknown becomes true and false, keyed by each key's toString().
        val consentCategoriesMapToBool =
            consentsManager.getConsentCategories()?.entries
                ?.associate { it.key.toString() to (it.value == ConsentStatus.Allowed) }
                ?: return

        val consentEntries = mapOf(
            "consent" to mapOf("categoryPreferences" to consentCategoriesMapToBool)
        )
        analytics.appendAnalyticsContextValues(consentEntries)
    }

    /**
     * The when is exhaustive over ConsentStatus, so a new status value would have to be handled
     * here before the code compiles.
     */
    private fun CookieVendor.getVendorStatus(): String {
        return when (consentsManager.getVendorStatus(this)) {
            ConsentStatus.Allowed -> "accepted"
            ConsentStatus.Denied -> "declined"
            ConsentStatus.Unknown -> "unknown"
        }
    }
}
