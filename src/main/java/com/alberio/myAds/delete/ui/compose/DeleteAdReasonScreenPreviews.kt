/*
 * Two Compose previews render DeleteAdReasonScreen inside the app theme with a sample product
 * name. The first keeps the selection in local remembered state, so tapping a reason in an
 * interactive preview updates the screen. The second shows a fixed preselected reason and leaves
 * out interactions, relying on the screen's default for that parameter.
 */
package com.alberio.myAds.delete.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview

import com.alberio.components.ui.theme.AlberioTheme
import com.alberio.myAds.delete.domain.DeleteAdReasonUiModel
import com.alberio.myAds.delete.ui.DeleteAdReasonInteractions
import com.alberio.myAds.delete.ui.DeleteAdViewModel
import com.alberio.myAds.delete.ui.deleteAdReasonUiModels

@Preview
@Composable
private fun previewReasonScreen() {
    AlberioTheme {
        // Starts as null, so the first render shows no reason selected.
        var selectedReason by remember { mutableStateOf<DeleteAdReasonUiModel?>(null) }

        DeleteAdReasonScreen(
            state = DeleteAdViewModel.State(
                productName = "Iphone X",
                selectedDeleteReason = selectedReason,
            ),
            interactions = object : DeleteAdReasonInteractions {
                override fun onSelectReason(reason: DeleteAdReasonUiModel) {
                    // Writing the state triggers recomposition, which passes the new selection
                    // back in through State.
                    selectedReason = reason
                }
            },
        )
    }
}

@Preview
@Composable
private fun previewReasonScreenWithModel() {
    AlberioTheme {
        // Preselects the first list entry to show the selected look without any taps.
        DeleteAdReasonScreen(
            state = DeleteAdViewModel.State(
                productName = "Iphone X",
                selectedDeleteReason = deleteAdReasonUiModels[0],
            ),
        )
    }
}
