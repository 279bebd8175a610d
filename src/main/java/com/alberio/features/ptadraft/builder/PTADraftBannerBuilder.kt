/*
 * Renders the draft banner only for an Available state, so callers must narrow the UI state first.
 * The state's type picks the lite or extended layout, and both receive the same modifier, progress
 * and click handler.
 */
package com.alberio.features.ptadraft.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.alberio.features.ptadraft.ui.ExtendedPTADraftBanner
import com.alberio.features.ptadraft.ui.LitePTADraftBanner
import com.alberio.features.ptadraft.usecases.PTADraftBannerType
import com.alberio.features.ptadraft.usecases.PTADraftBannerUiState

@Composable
fun PTADraftBanner(
    modifier: Modifier = Modifier,
    state: PTADraftBannerUiState.Available,
    onClick: () -> Unit,
) {
    when (state.type) {
        PTADraftBannerType.LITE -> LitePTADraftBanner(modifier, state.progress, onClick)
        PTADraftBannerType.EXTENDED -> ExtendedPTADraftBanner(modifier, state.progress, onClick)
    }
}
