/*
 * Holds the page number and optional timestamp to request next.
 */
package com.alberio.features.searchResults.logic.state

data class PaginationInfo (
    val nextPage: Int,
    val nextPageTimestamp: String?
)
