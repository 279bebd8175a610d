/*
 * Searcher state: its status, Idle by default, plus the partially typed query.
 */
package com.alberio.myAds.viewModel

import com.alberio.myAds.ui.composables.MAMyAdsSearcherStatus

data class Searcher(
    val status: MAMyAdsSearcherStatus = MAMyAdsSearcherStatus.Idle,
    val query: String = "",
)
