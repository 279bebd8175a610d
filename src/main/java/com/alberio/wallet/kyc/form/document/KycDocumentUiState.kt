/*
 * Form state for the document step; the view model sets both error flags on continue and clears
 * them on edits.
 */
package com.alberio.wallet.kyc.form.document

data class KycDocumentUiState(
    val nationalDocument: Boolean = false,
    val documentType: DocumentType? = null,
    val document: String? = null,
    val documentTypeEmptyError: Boolean = false,
    val documentFormatError: Boolean = false
)
