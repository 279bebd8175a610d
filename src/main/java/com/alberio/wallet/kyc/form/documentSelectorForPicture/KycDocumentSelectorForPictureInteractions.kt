/*
 * Declares the two actions the selector screen reports: choosing a document type and continuing.
 */
package com.alberio.wallet.kyc.form.documentSelectorForPicture

internal interface KycDocumentSelectorForPictureInteractions {
  fun onContinueClicked()

  fun documentTypeSelected(documentType: DocumentTypeForPicture)
}
