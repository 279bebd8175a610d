package com.alberio.core.analytics.internal.vendor

import android.content.Context
import com.fenlelia.android.analytics.braze.BrazeAnalyticsVendor
import com.fenlelia.android.analytics.braze.BrazeAnalyticsVendorImpl
import com.fenlelia.spain.captaincrunch.core.ConsentsManager

/**
 * Builds the Braze vendor; user ids go to Braze unchanged.
 */
class BrazeAnalyticsVendorBuilder(
    private val context: Context,
    private val consentsManager: ConsentsManager
) {
    fun build(): BrazeAnalyticsVendor = BrazeAnalyticsVendorImpl(context, consentsManager)
}
