/*
 * Three screen states: still loading, a list of ad cards to show, or a failure.
 */
package com.alberio.abandoned_cart.state

import com.alberio.adListCommon.viewModel.AdListRow

sealed interface AbandonedCartUiState {
    object Loading : AbandonedCartUiState
    class Content(val adList: List<AdListRow.AdCard>) : AbandonedCartUiState
    object Error : AbandonedCartUiState
}
