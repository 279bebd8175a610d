/*
 * Preview lambda that renders KycDocumentPictureScreen for a DNI with no previous picture, which
 * opens the first step, using no-op interactions.
 */
package com.alberio.wallet.kyc.form.documentPicture

import androidx.compose.runtime.Composable
import com.alberio.wallet.kyc.form.documentSelectorForPicture.DocumentTypeForPicture

internal object ComposableSingletons {
    val kycDocumentPictureScreenPreview: @Composable () -> Unit = {
        KycDocumentPictureScreen(
            uiState = KycDocumentPictureUiState(DocumentTypeForPicture.DNI, previousPicture = null),
            interactions = NoOpKycDocumentPictureInteractions
        )
    }
}
