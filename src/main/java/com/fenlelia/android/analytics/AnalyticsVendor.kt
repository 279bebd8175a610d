/*
 * Hooks that a vendor implements to plug into FenleliaAnalytics; every member has a default body,
 * so a vendor overrides only the hooks it needs.
 */
package com.fenlelia.android.analytics

import com.fenlelia.android.analytics.identify.IdentifyData
import com.segment.analytics.Analytics

interface AnalyticsVendor {

    /**
     * False unless a vendor overrides it.
     */
    val isAllowed: Boolean
        get() = false

    fun onInit(fenleliaAnalytics: FenleliaAnalytics) {}

    suspend fun appendIdentifyTraits(): Map<String, Any?> = emptyMap()

    fun onSegmentInitialized(segment: Analytics) {}

    suspend fun onIdentify(identifyData: IdentifyData) {}

    fun onConsentDefined() {}

    fun reset() {}

    fun configureSegmentBuilder(builder: Analytics.Builder): Analytics.Builder = builder
}
