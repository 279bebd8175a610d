/*
 * Declares building a draft banner's UI state from where the banner is shown.
 */
package com.alberio.features.ptadraft.usecases

interface BuildPTADraftBannerUiStateUseCase {
    suspend operator fun invoke(origin: PTADraftBannerOrigin): PTADraftBannerUiState
}
