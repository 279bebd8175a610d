/*
 * Maps each UiEvent from NewAdDetailViewModel onto a Compose state holder, so the screen reacts by
 * recomposing. Each branch writes exactly one state and leaves the others untouched.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.runtime.MutableState
import com.alberio.components.ui.spotlight.model.SpotlightStep
import com.alberio.features.addetail.ui.NewAdDetailViewModel

suspend fun handleUiEvent(
    it: NewAdDetailViewModel.UiEvent,
    showBottomSheetMenuState: MutableState<Boolean>,
    showFinancedPriceCtaBottomSheetState: MutableState<Boolean>,
    spotlightStepsState: MutableState<List<SpotlightStep>>,
    reportAdIdState: MutableState<String>
) {
    // Nothing here ever sets the two flags back to false, so another event of an already shown
    // kind writes true again.
    when (it) {
        is NewAdDetailViewModel.UiEvent.ShowAdReport -> {
            reportAdIdState.value = it.adId
        }
        is NewAdDetailViewModel.UiEvent.ShowMoreOptionsBottomSheet -> {
            showBottomSheetMenuState.value = true
        }
        is NewAdDetailViewModel.UiEvent.ShowFinancedPriceCtaBottomSheet -> {
            showFinancedPriceCtaBottomSheetState.value = true
        }
        is NewAdDetailViewModel.UiEvent.ShowSpotLight -> {
            // The whole step list is replaced, and an empty list is stored as it is.
            spotlightStepsState.value = it.steps
        }
    }
}
