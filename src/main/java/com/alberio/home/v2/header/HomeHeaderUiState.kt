/*
 * Lists what the home header can show: nothing, a banner with portrait and landscape image URLs
 * and an optional link and description, or an available draft.
 */
package com.alberio.home.v2.header

import com.alberio.features.ptadraft.usecases.PTADraftBannerUiState

sealed class HomeHeaderUiState {
    data object None : HomeHeaderUiState()

    data class Banner(
        val portraitBannerUrl: String,
        val landscapeBannerUrl: String,
        val link: String?,
        val contentDescription: String?
    ): HomeHeaderUiState()

    data class PTADraft(val state: PTADraftBannerUiState.Available): HomeHeaderUiState()
}
