/*
 * Banner result: either nothing to show, or a draft's category, progress and banner type.
 */
package com.alberio.features.ptadraft.usecases

sealed class PTADraftBannerUiState {
    data object NotAvailable : PTADraftBannerUiState()
    data class Available(val type: PTADraftBannerType, val categoryId: String, val progress: Int) : PTADraftBannerUiState()
}
