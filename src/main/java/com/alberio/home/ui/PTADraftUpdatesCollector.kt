/*
 * Reacts to each PTA draft update signal by asking the home fragment to set up the PTA draft, but
 * only while the home banner flag supplies neither a portrait nor a landscape URL.
 */
package com.alberio.home.ui

import kotlinx.coroutines.flow.FlowCollector

internal class PTADraftUpdatesCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val portraitBannerUrl = homeFragment.homeBannerFeatureFlag.portraitBannerUrl
        val landscapeBannerUrl = homeFragment.homeBannerFeatureFlag.landscapeBannerUrl
        // The PTA draft banner is only shown when no home banner is configured
        if (portraitBannerUrl == null && landscapeBannerUrl == null) {
            homeFragment.setUpPTADraft()
        }
    }
}
