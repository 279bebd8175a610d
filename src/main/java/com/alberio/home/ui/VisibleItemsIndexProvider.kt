package com.alberio.home.ui

import com.fenlelia.spain.impressiontracker.LazyListItemImpressionTracker

/**
 * Exposes the tracker's currently visible item indices as a zero-argument function, queried afresh
 * on every call.
 */
class VisibleItemsIndexProvider(
    private val tracker: LazyListItemImpressionTracker<*>
) : () -> List<Int> {

    override fun invoke(): List<Int> = tracker.getVisibleItemsIndex()
}
