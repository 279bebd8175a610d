/*
 * A closed set of document kinds, each carrying its label as value.
 */
package com.alberio.wallet.kyc.form.document

sealed class DocumentType(val value: String) {
    object DNI : DocumentType("DNI")
    object NIE : DocumentType("NIE")
    object NIF : DocumentType("NIF")
}
