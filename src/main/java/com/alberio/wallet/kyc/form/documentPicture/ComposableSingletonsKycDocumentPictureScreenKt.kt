/*
 * Keeps two composable lambdas as single shared instances: a back top bar, and a preview of the
 * document picture screen that uses fixed state.
 */
package com.alberio.wallet.kyc.form.documentPicture

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string
import com.alberio.wallet.R
import com.alberio.wallet.kyc.form.documentSelectorForPicture.DocumentTypeForPicture

/**
 * The preview passes a null previous picture, so with a DNI its state starts at FIRST_STEP of the
 * two-photo flow.
 */
internal object ComposableSingletonsKycDocumentPictureScreenKt {
    // Back top bar titled with the document picture title
    val backTopBar: @Composable () -> Unit = {
        MABackTopBar(title = string(R.string.kyc_document_picture_title))
    }

    // Screen with a DNI document and interactions that do nothing
    private val kycDocumentPictureScreenPreview: @Composable () -> Unit = {
        KycDocumentPictureScreen(
            KycDocumentPictureUiState(DocumentTypeForPicture.DNI, null),
            NoOpKycDocumentPictureInteractions
        )
    }
}
