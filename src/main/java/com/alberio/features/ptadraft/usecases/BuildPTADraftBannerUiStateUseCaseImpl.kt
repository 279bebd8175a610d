/*
 * Builds the draft banner state by asking the progress use case for the last modified draft, then
 * choosing the banner size from the origin. A missing draft yields NotAvailable whatever the
 * origin.
 */
package com.alberio.features.ptadraft.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.domain.pta.usecases.GetLastModifiedPTADraftProgressResult
import com.alberio.domain.pta.usecases.GetLastModifiedPTADraftProgressUseCase

class BuildPTADraftBannerUiStateUseCaseImpl(
    private val getLastModifiedPTADraftProgressUseCase: GetLastModifiedPTADraftProgressUseCase
) : BuildPTADraftBannerUiStateUseCase, UseCase() {
    /**
     * The when is exhaustive over the enum, so adding an origin fails compilation until it is
     * mapped here.
     */
    private fun getPTADraftBannerType(origin: PTADraftBannerOrigin): PTADraftBannerType = when (origin) {
        PTADraftBannerOrigin.HOME -> PTADraftBannerType.EXTENDED
        PTADraftBannerOrigin.MY_ADS, PTADraftBannerOrigin.MENU -> PTADraftBannerType.LITE
    }

    /**
     * Origin only decides the type. For example, HOME with an available draft gives EXTENDED,
     * carrying the draft's categoryId and progress unchanged.
     */
    override suspend operator fun invoke(origin: PTADraftBannerOrigin): PTADraftBannerUiState = when (
        val result = getLastModifiedPTADraftProgressUseCase()
    ) {
        is GetLastModifiedPTADraftProgressResult.Available ->
            PTADraftBannerUiState.Available(
                type = getPTADraftBannerType(origin),
                categoryId = result.categoryId,
                progress = result.progress
            )
        GetLastModifiedPTADraftProgressResult.NotAvailable -> PTADraftBannerUiState.NotAvailable
    }
}
