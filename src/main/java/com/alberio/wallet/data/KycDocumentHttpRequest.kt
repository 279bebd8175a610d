/*
 * Pairs a document id with its type, both as plain strings.
 */
package com.alberio.wallet.data

data class KycDocumentHttpRequest(
    val id: String,
    val type: String,
)
