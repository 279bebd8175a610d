/*
 * Outcome of deleting one recent search; only Error exposes searchId publicly.
 */
package com.alberio.recentSearch.logic

sealed class DeleteSearchResult(private val searchId: String) {
    data class Success(private val searchId: String) : DeleteSearchResult(searchId)
    data class Error(val searchId: String) : DeleteSearchResult(searchId)
}
