/*
 * Screen contract that can show an ad's loaded counters and a highlight promotion, along with base
 * UI and navigation behaviour.
 */
package com.alberio.statistics.ui

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.statistics.models.MyAdStats

interface AdStatisticsView : BaseUi, NavigationAwareComponent {
    fun showHighlightPromo()
    fun showStatistics(stats: MyAdStats)
}
