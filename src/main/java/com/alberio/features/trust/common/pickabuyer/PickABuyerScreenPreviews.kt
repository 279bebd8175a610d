/*
 * Compose previews of PickABuyerScreen in four states: a full participant list, an empty list with
 * the buy options hidden, two participants, and loading. All four share the package-level
 * participants list and the same markedAsSold text, so only the varied field differs between them.
 */
package com.alberio.features.trust.common.pickabuyer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun previewParticipants() {
    PickABuyerScreen(
        state = PickABuyerViewModel.State(isLoading = false, chatBuyOptions = participants, productName = "Google Pixel 9")
    )
}

@Preview
@Composable
private fun previewEmptyParticipants() {
    // The only preview that passes showBuyOptions = false. The others use the screen's default.
    PickABuyerScreen(
        state = PickABuyerViewModel.State(isLoading = false, chatBuyOptions = emptyList(), productName = "Google Pixel 9"),
        showSoldOutsideAlberio = false
    )
}

@Preview
@Composable
private fun previewTwoParticipants() {
    // take(2) returns fewer items if the shared list holds fewer than two.
    PickABuyerScreen(
        state = PickABuyerViewModel.State(
            isLoading = false,
            chatBuyOptions = participants.take(2),
            productName = "Google Pixel 9"
        )
    )
}

@Preview
@Composable
private fun previewSelectedParticipants() {
    // Renders the full participant list with isLoading set to true.
    PickABuyerScreen(
        state = PickABuyerViewModel.State(
            isLoading = true,
            chatBuyOptions = participants,
            productName = "Google Pixel 9"
        )
    )
}
