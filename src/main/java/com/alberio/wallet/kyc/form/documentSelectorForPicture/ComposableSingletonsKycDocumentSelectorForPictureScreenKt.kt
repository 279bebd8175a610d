/*
 * Holds two composables: one draws the top bar of the document selector and the other draws the
 * selector screen.
 */
package com.alberio.wallet.kyc.form.documentSelectorForPicture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string
import com.alberio.wallet.R

object ComposableSingletonsKycDocumentSelectorForPictureScreenKt {

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    fun drawTitleBar() {
        MABackTopBar(
            title = string(R.string.kyc_form_document_selector_for_picture_title)
        )
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    fun drawSelectorScreen() {
        // Renders with a default state, which has DNI selected, and with interactions that ignore
        // every event, so the screen shows without a view model.
        KycDocumentSelectorForPictureScreen(KycDocumentSelectorForPictureUiState(), NoOpKycDocumentSelectorForPictureInteractions)
    }
}
