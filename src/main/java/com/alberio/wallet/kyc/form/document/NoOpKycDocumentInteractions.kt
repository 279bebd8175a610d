/*
 * Handler whose every callback ignores its input; the screen previews use it.
 */
package com.alberio.wallet.kyc.form.document

object NoOpKycDocumentInteractions : KycDocumentInteractions {
    override fun onContinueClick() {
        // Do nothing
    }

    override fun documentTypeSelected(documentType: DocumentType) {
        // Do nothing
    }

    override fun onDocumentChanged(document: String) {
        // Do nothing
    }
}
