/*
 * Design-time previews that render the screen from a default UI state with ignored interactions,
 * and the back top bar on its own.
 */
package com.alberio.paymentDelivery.steps.packageReceived

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.alberio.components.ui.composables.MABackTopBar

@Preview
@Composable
fun packageReceivedPreview() {
    PackageReceivedScreen(PackageReceivedUiState(), NoOpPackageReceivedUiInteractions)
}

@Preview
@Composable
fun backTopBarContent() {
    MABackTopBar()
}
