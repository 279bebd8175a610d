/*
 * Asks an impression tracker to refresh only the visible positions that hold ad carousel items.
 */
package com.alberio.home.ui

import com.fenlelia.spain.impressiontracker.LazyListItemImpressionTracker
import com.alberio.ui.carousel.AdCarouselItemViewModel

fun <T> requestVisibleAdImpressionUpdates(
    tracker: LazyListItemImpressionTracker<T>,
    visibleItemsIndex: List<Int>
) {
    // Drops indices at or beyond the current item count (with 5 items, index 5 is removed), so the
    // lookup below stays inside the list.
    val filteredItemsIndex = visibleItemsIndex.filter { it < tracker.items.size }
    val adIndexList = filteredItemsIndex.filter { tracker.items[it] is AdCarouselItemViewModel }
    tracker.requestUpdate(adIndexList.toMutableList())
}
