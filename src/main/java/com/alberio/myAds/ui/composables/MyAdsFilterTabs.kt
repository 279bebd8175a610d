/*
 * Builds a scrollable row of three filter tabs for the user's ads, each titled with its count, and
 * reports taps through MyAdsFilterTabsInteractions. The fixed order in filterTabs drives both the
 * tab positions and the selected index.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.ads.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.tabs.MAScrollableTabRow
import com.alberio.components.ui.composables.tabs.MATabData
import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.domain.products.ads.entity.MyAdsCount

@Composable
fun MyAdsFilterTabs(
    modifier: Modifier = Modifier,
    selectedFilter: MyAdLifecycleStatus,
    count: MyAdsCount?,
    interactions: MyAdsFilterTabsInteractions,
) {
    // Index into the fixed list, e.g. SOLD gives 1, so it matches the position of the tab built
    // for it below.
    val selectedIndex = filterTabs.indexOf(selectedFilter)
    val tabs = filterTabs.map { tab ->
        MATabData(
            title = when (tab) {
                // A null count shows 0 in each title instead of leaving the number out.
                MyAdLifecycleStatus.ACTIVE -> string(
                    R.string.myads_filter_tab_active,
                    count?.active ?: 0
                )

                MyAdLifecycleStatus.SOLD -> string(
                    R.string.myads_filter_tab_sold,
                    count?.soldOnSite ?: 0
                )

                MyAdLifecycleStatus.PAUSED -> string(
                    R.string.myads_filter_tab_paused,
                    count?.paused ?: 0
                )
            },
            selected = selectedFilter == tab,
            onClick = { interactions.actionTabChanged(tab) },
        )
    }
    MAScrollableTabRow(
        modifier = modifier,
        selectedTabIndex = selectedIndex,
        tabs = tabs,
    )
}

/**
 * The order here sets the tab order on screen.
 */
private val filterTabs = listOf(
    MyAdLifecycleStatus.ACTIVE,
    MyAdLifecycleStatus.SOLD,
    MyAdLifecycleStatus.PAUSED,
)
