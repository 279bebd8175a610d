/*
 * Holds the selected document type, which is DNI until the user picks another.
 */
package com.alberio.wallet.kyc.form.documentSelectorForPicture

internal data class KycDocumentSelectorForPictureUiState(
  val documentType: DocumentTypeForPicture = DocumentTypeForPicture.DNI
)
