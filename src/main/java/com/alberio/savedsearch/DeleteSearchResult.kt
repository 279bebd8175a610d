/*
 * Deletion outcome for one saved search: Success or Error, each holding its id.
 */
package com.alberio.savedsearch

sealed class DeleteSearchResult(private val searchId: String) {
    data class Success(val searchId: String) : DeleteSearchResult(searchId)
    data class Error(val searchId: String) : DeleteSearchResult(searchId)
}
