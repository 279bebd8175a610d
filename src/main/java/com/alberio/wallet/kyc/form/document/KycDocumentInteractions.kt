/*
 * Callbacks the document screen sends: continue, type choice, and text edits.
 */
package com.alberio.wallet.kyc.form.document

interface KycDocumentInteractions {
    fun onContinueClick()
    fun documentTypeSelected(documentType: DocumentType)
    fun onDocumentChanged(document: String)
}
