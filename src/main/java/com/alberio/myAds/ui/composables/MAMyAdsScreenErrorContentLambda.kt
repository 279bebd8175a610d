/*
 * Picks the my-ads error view by screen mode: the full list error in ScreenMode.All, or the search
 * error view while searching.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MAListState
import com.alberio.myAds.viewModel.MyAdsUiState
import com.alberio.myAds.viewModel.ScreenMode

@Composable
internal fun MAMyAdsScreenErrorContent(
    state: MyAdsUiState,
    errorState: MAListState.Error,
) {
    when (state.screenMode) {
        ScreenMode.All -> {
            MAMyAdsListErrorContent(state = errorState)
        }
        is ScreenMode.Search -> {
            // A null retryHandler makes retry a no-op.
            MAMyAdsErrorSearchContent { errorState.retryHandler?.invoke() }
        }
    }
}
