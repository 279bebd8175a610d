/*
 * Compose previews of KycDocumentScreen, each with a fixed KycDocumentUiState and
 * NoOpKycDocumentInteractions so no callback has any effect. All three show the format error with
 * a null document.
 */
package com.alberio.wallet.kyc.form.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun KycDocumentScreenDniPreview() {
    KycDocumentScreen(
        KycDocumentUiState(
            nationalDocument = true,
            documentType = DocumentType.DNI,
            document = null,
            documentFormatError = true
        ),
        NoOpKycDocumentInteractions
    )
}

@Preview
@Composable
private fun KycDocumentScreenNiePreview() {
    KycDocumentScreen(
        KycDocumentUiState(
            nationalDocument = true,
            documentType = DocumentType.NIE,
            document = null,
            documentFormatError = true
        ),
        NoOpKycDocumentInteractions
    )
}

/**
 * Unlike the other two previews, nationalDocument is left at its default false, which is how the
 * view model pairs NIF with non-national residence.
 */
@Preview
@Composable
private fun KycDocumentScreenNifPreview() {
    KycDocumentScreen(
        KycDocumentUiState(
            documentType = DocumentType.NIF,
            document = null,
            documentFormatError = true
        ),
        NoOpKycDocumentInteractions
    )
}
