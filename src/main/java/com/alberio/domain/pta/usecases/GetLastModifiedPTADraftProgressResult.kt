/*
 * Result of asking for the most recently modified draft: either its category and an integer
 * progress, or nothing.
 */
package com.alberio.domain.pta.usecases

sealed class GetLastModifiedPTADraftProgressResult {
    data class Available(val categoryId: String, val progress: Int) : GetLastModifiedPTADraftProgressResult()
    data object NotAvailable: GetLastModifiedPTADraftProgressResult()
}
