/*
 * Opens the statistics screen for an ad by having the given component start the intent that
 * AdStatisticsActivity.newIntent builds from the ad id.
 */
package com.alberio.statistics.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.StatisticsNavigator
import com.alberio.statistics.ui.AdStatisticsActivity

class DefaultStatisticsNavigator : StatisticsNavigator {

    override fun navigateToStatistics(adId: String, component: NavigationAwareComponent) {
        component.navigateToWithCustomIntent {
            AdStatisticsActivity.newIntent(it, adId)
        }
    }
}
