/*
 * Keeps Firebase Analytics in step with the user's consent and adds Firebase identifiers to
 * identify traits. When consent is defined, it reads this vendor's status and Xandr's status from
 * the ConsentsManager. It turns them into analytics-storage and ad-storage consent, switches
 * collection on or off, and clears stored analytics data if analytics is not allowed. On identify
 * it passes the user id to Firebase and returns the app instance and session ids as traits. The
 * other hooks only call the AnalyticsVendor defaults.
 */
package com.fenlelia.android.analytics.firebase

import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.cookievendors.XandrCookieVendor
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes
import com.google.firebase.analytics.FirebaseAnalytics
import com.segment.analytics.Analytics
import kotlinx.coroutines.tasks.await

/**
 * Configures the Firebase Analytics module to follow the user's consent.
 */
class FirebaseAnalyticsVendor(
    private val applicationContext: Context,
    private val consentsManager: ConsentsManager
) : AnalyticsVendor, CookieVendor {
    override val vendorPurposes: List<Purpose> get() =
        CookieVendorPurposes.FirebaseAnalytics.purposes

    /**
     * Computed on each access, so it always reflects the manager's current status.
     */
    override val isAllowed: Boolean get() =
        consentsManager.getVendorStatus(this) == ConsentStatus.Allowed

    /**
     * Ad storage follows the Xandr vendor's status, not this vendor's, so ads can be denied while
     * analytics is granted, or the reverse.
     */
    private fun isAdvertisingAllowed(): Boolean =
        consentsManager.getVendorStatus(XandrCookieVendor) == ConsentStatus.Allowed

    override fun onConsentDefined() {
        // Read once so the collection flag, the consent map and the data reset all use the same
        // status.
        val isAnalyticsAllowed = isAllowed
        val analyticsStorageConsent = if (isAnalyticsAllowed) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        val adStorageConsent = if (isAdvertisingAllowed()) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        FirebaseAnalytics.getInstance(applicationContext).apply {
            setAnalyticsCollectionEnabled(isAnalyticsAllowed)
            setConsent(mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to analyticsStorageConsent,
                FirebaseAnalytics.ConsentType.AD_STORAGE to adStorageConsent,
            ))
        }

        if (!isAnalyticsAllowed) {
            // On consent removal, clean up the current tracking
            FirebaseAnalytics.getInstance(applicationContext).resetAnalyticsData()
        }
    }

    override suspend fun onIdentify(identifyData: IdentifyData) {
        super.onIdentify(identifyData)
        // A null user id leaves any earlier Firebase user id in place.
        identifyData.userId?.let {
            FirebaseAnalytics.getInstance(applicationContext).setUserId(identifyData.userId)
        }
    }

    override suspend fun appendIdentifyTraits(): Map<String, Any> {
        val traits = mutableMapOf<String, Any>()
        // Both lookups suspend until their Firebase tasks finish, and a failed task throws from
        // await. A null result leaves its key out of the map, so the map may be empty.
        val firebaseAppInstanceId = FirebaseAnalytics.getInstance(applicationContext)
            .appInstanceId
            .await()
        val firebaseSessionId = FirebaseAnalytics.getInstance(applicationContext)
            .sessionId
            .await()
        firebaseAppInstanceId?.let {
            traits["firebaseAppInstanceId"] = it
        }
        firebaseSessionId?.let {
            traits["firebaseSessionId"] = it
        }
        return traits
    }

    override fun onInit(analytics: FenleliaAnalytics) {
        super.onInit(analytics)
    }

    override fun configureSegmentBuilder(builder: Analytics.Builder): Analytics.Builder =
        super.configureSegmentBuilder(builder)

    override fun onSegmentInitialized(analytics: Analytics) {
        super.onSegmentInitialized(analytics)
    }

    override fun reset() {
        super.reset()
    }
}
