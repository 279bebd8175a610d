package com.alberio.myAds.ui.composables

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MAListState
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel

@Composable
internal fun MAMyAdsScreenErrorContent(
    state: NewMyAdsFragmentViewModel.State,
    errorState: MAListState.Error,
) {
    // The full list gets the illustrated error; a search gets the search-specific error, whose
    // retry does nothing when retryHandler is null.
    when (state.screenMode) {
        NewMyAdsFragmentViewModel.ScreenMode.All -> {
            MAMyAdsListErrorContent(state = errorState)
        }
        is NewMyAdsFragmentViewModel.ScreenMode.Search -> {
            MAMyAdsErrorSearchContent { errorState.retryHandler?.invoke() }
        }
    }
}
