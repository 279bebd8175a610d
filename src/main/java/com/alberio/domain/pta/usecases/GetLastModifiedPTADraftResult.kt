/*
 * Outcome of looking up the last edited draft: none saved, the draft with its category, or a
 * caught failure.
 */
package com.alberio.domain.pta.usecases

sealed class GetLastModifiedPTADraftResult {
    data object NotAvailable : GetLastModifiedPTADraftResult()

    data class Available(
        val categoryId: String,
        val draft: Map<String, String>,
    ) : GetLastModifiedPTADraftResult()

    data class Error(private val throwable: Throwable) : GetLastModifiedPTADraftResult()
}
