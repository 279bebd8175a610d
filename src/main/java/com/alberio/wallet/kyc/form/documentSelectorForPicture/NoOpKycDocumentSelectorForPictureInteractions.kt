/*
 * Gives every interaction an empty body so the screen can render without a view model, as lambda2
 * does.
 */
package com.alberio.wallet.kyc.form.documentSelectorForPicture

internal object NoOpKycDocumentSelectorForPictureInteractions : KycDocumentSelectorForPictureInteractions {
  override fun onContinueClicked() {}

  override fun documentTypeSelected(documentType: DocumentTypeForPicture) {}
}
