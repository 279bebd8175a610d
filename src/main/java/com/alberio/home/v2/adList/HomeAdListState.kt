/*
 * Pairs observable list UI state with the handlers its content calls.
 */
package com.alberio.home.v2.adList

import androidx.compose.runtime.State

public data class HomeAdListState(
    public val uiState: State<HomeAdListUiState>,
    public val interactions: HomeAdListUiInteractions,
)
