package com.alberio.core.analytics.internal.vendor

import android.content.Context
import com.fenlelia.android.analytics.adobe.AdobeAnalyticsVendor
import com.fenlelia.android.analytics.adobe.AdobeConfig
import com.fenlelia.spain.captaincrunch.core.ConsentsManager

/**
 * Builds the Adobe vendor with the app's Marketing Cloud organization and region.
 */
class AdobeAnalyticsVendorBuilder(
    private val context: Context,
    private val consentsManager: ConsentsManager
) {
    fun build(): AdobeAnalyticsVendor = AdobeAnalyticsVendor(
        context,
        AdobeConfig(adobeOrganizationId = "YOUR_ADOBE_ORGANIZATION_ID", adobeRegionId = 0),
        consentsManager
    )
}
