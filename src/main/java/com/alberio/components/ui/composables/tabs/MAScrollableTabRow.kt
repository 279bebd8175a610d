/*
 * Lays out a horizontally scrolling row of text tabs whose minimum width is a fixed share of the
 * screen width. MAScrollableTabRow computes that width once from the screen configuration and
 * passes it to MAScrollableTab for each MATabData entry, while the indicator is placed from
 * selectedTabIndex. Each tab's highlighted state comes from its own selected flag, so callers keep
 * that flag and selectedTabIndex in agreement.
 */
package com.alberio.components.ui.composables.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium

@Composable
fun MAScrollableTab(width: Dp, text: String, selected: Boolean, onClick: () -> Unit) {
    // The font scale sets the vertical padding below: a scale of 1.3 gives 8dp, 2.0 gives 12dp and
    // the default 1.0 gives 4dp.
    val fontScale = LocalDensity.current.fontScale

    MATab(
        selected = selected,
        onClick = onClick,
        modifier = Modifier
            .widthIn(min = width)
            .padding(
                horizontal = 8.dp,
                vertical = when {
                    fontScale > 1.5f -> 12.dp
                    fontScale > 1f -> 8.dp
                    else -> 4.dp
                }
            )
    ) {
        Text(
            text = text,
            style = TextStyle_M.medium(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * selectedTabIndex must be a valid index into tabs, because the default indicator reads
 * tabPositions at that index.
 */
@Composable
fun MAScrollableTabRow(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabs: List<MATabData>,
    maxTabsOnViewport: Int = MAX_NUMBER_TABS_ON_VIEWPORT,
    edgePadding: Dp = 0.dp,
    backgroundColor: Color = MaterialTheme.MAColors.background,
    contentColor: Color = MaterialTheme.MAColors.onBackground,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        TabRowDefaults.Indicator(
            modifier =
                Modifier.tabIndicatorOffset(
                    currentTabPosition = tabPositions[selectedTabIndex]
                ),
            color = MaterialTheme.MAColors.main
        )
    }
) {
    // Each tab takes a fixed share of the screen width
    val width = LocalConfiguration.current.screenWidthDp.dp / maxTabsOnViewport

    // With a 360dp screen and the default of three, each tab is at least 120dp wide, so a fourth
    // tab scrolls into view.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        edgePadding = edgePadding,
        indicator = indicator
    ) {
        // Tabs are emitted in list order, which is the order that the row positions and the
        // indicator index refer to.
        tabs.forEach { tab ->
            MAScrollableTab(
                width = width,
                text = tab.title,
                selected = tab.selected,
                onClick = { tab.onClick() }
            )
        }
    }
}

private const val MAX_NUMBER_TABS_ON_VIEWPORT = 3
