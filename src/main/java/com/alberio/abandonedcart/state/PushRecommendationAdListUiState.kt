/*
 * States of the push recommendation list screen: loading, empty, failed, or content with cards
 * plus flags for the action buttons and the contact button.
 */
package com.alberio.abandonedcart.state

import com.alberio.adListCommon.viewModel.AdListRow

sealed interface PushRecommendationAdListUiState {
    data object Loading : PushRecommendationAdListUiState

    data class Content(
        val adList: List<AdListRow.AdCard>,
        val showActionButtons: Boolean,
        val isContactButtonEnabled: Boolean
    ) : PushRecommendationAdListUiState

    data object Empty : PushRecommendationAdListUiState

    data object Error : PushRecommendationAdListUiState
}
