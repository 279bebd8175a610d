/*
 * Removes one ad from the list state that holds loaded rows and keeps the header's own-ads count
 * in step with it. When only the header is left, the state becomes Empty.
 */
package com.alberio.adListCommon.state

import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.mapHeader
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.isEmptyIgnoringHeader

@Suppress("CyclomaticComplexMethod")
fun AdListPresenterState.removeAd(adId: String): AdListPresenterState {
    // An Empty state has no rows to remove from, so it comes back unchanged.
    if (this is AdListPresenterState.Empty) return this
    // Only states that carry loaded ads are accepted, and any other state throws. Every row whose
    // id equals adId is dropped, and each header's selfAdsCount goes down by one.
    val adsViewModel = when (this) {
        is AdListPresenterState.AdsLoaded -> this.adsViewModel
        is AdListPresenterState.LoadingMore -> this.adsViewModel
        is AdListPresenterState.AllPagesLoaded -> this.adsViewModel
        is AdListPresenterState.LoadingNextPageError -> this.adsViewModel
        else -> throw IllegalStateException("removeAd clicked with state $this")
    }.filter { it.id != adId }.mapHeader(::decrementSelfAdsCount)
    // The header alone does not count as content. If only the header is left, the result is Empty
    // with the same cellType.
    return if (adsViewModel.isEmptyIgnoringHeader()) {
        AdListPresenterState.Empty(this.cellType)
    } else {
        // A copy keeps the state's own type, so pagination status carries over with the new rows.
        when (this) {
            is AdListPresenterState.AdsLoaded -> this.copy(adsViewModel = adsViewModel)
            is AdListPresenterState.LoadingMore -> this.copy(adsViewModel = adsViewModel)
            is AdListPresenterState.AllPagesLoaded -> this.copy(adsViewModel = adsViewModel)
            is AdListPresenterState.LoadingNextPageError -> this.copy(adsViewModel = adsViewModel)
            else -> throw IllegalStateException("removeAd clicked with state $this")
        }
    }
}

/**
 * A null count stays null, and a count of 5 becomes 4.
 */
private fun decrementSelfAdsCount(header: AdListRow.Header): AdListRow {
    return header.copy(selfAdsCount = header.selfAdsCount?.minus(1))
}
