/*
 * Declares the single destination for showing an ad's statistics.
 */
package com.alberio.navigation

import com.alberio.core.base.NavigationAwareComponent

interface StatisticsNavigator {

    fun navigateToStatistics(adId: String, component: NavigationAwareComponent)
}
