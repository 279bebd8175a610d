/*
 * Sets up the analytics client with its config and vendor list in one init call. The Braze vendor
 * and the consents manager are not passed to the client directly. Instead, they are combined into
 * a BrazeConsentProviderImpl built inside init, so each call to init creates a new provider. Every
 * dependency arrives through the constructor, and init keeps no state of its own.
 */
package com.alberio.core.analytics

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.braze.BrazeAnalyticsVendor
import com.fenlelia.android.analytics.braze.BrazeConsentProviderImpl
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.spain.captaincrunch.core.ConsentsManager

class FenleliaAnalyticsInitializerImpl(
    private val fenleliaAnalytics: FenleliaAnalytics,
    private val analyticsConfig: FenleliaAnalyticsConfig,
    private val analyticsVendors: List<AnalyticsVendor>,
    private val consentsManager: ConsentsManager,
    private val brazeVendor: BrazeAnalyticsVendor
) : FenleliaAnalyticsInitializer {

    override fun init() {
        fenleliaAnalytics.init(
            config = analyticsConfig,
            analyticsVendors = analyticsVendors,
            brazeConsentProvider = BrazeConsentProviderImpl(
                consentsManager = consentsManager,
                brazeVendor = brazeVendor
            )
        )
    }
}
