/*
 * Callbacks that AdListView sends out for swipe refresh, more-element requests and collected ad
 * impressions.
 */
package com.alberio.adList.ui

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.kollection.pagination.OnMoreElementsRequestedListener

interface AdListViewCompanion : OnMoreElementsRequestedListener {

    fun onSwipeToRefresh()

    fun onImpressionsCollected(
        impressions: List<ItemImpression<AdListRow>>
    ) {
    }
}
