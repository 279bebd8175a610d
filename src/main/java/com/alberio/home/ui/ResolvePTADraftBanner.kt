/*
 * Builds the PTA draft banner state for the home origin. Only when that state is Available is it
 * passed to buildPTADraft. NotAvailable leaves the screen untouched.
 */
package com.alberio.home.ui

import com.alberio.features.ptadraft.usecases.PTADraftBannerOrigin
import com.alberio.features.ptadraft.usecases.PTADraftBannerUiState

internal suspend fun HomeFragment.resolvePTADraftBanner() {
    val uiState = buildPTADraftBannerUiStateUseCase(
        PTADraftBannerOrigin.HOME
    )
    when (uiState) {
        is PTADraftBannerUiState.Available -> {
            buildPTADraft(uiState)
        }

        PTADraftBannerUiState.NotAvailable -> Unit
    }
}
