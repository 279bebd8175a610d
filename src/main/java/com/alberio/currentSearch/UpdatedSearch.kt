/*
 * Pairs a search with the result-screen parameters that go with it, so two instances with equal
 * parts compare and hash as the same.
 */
package com.alberio.currentSearch

import com.alberio.navigation.ads.SearchResultsParams

class UpdatedSearch(
    val search: Search,
    val searchResultsParams: SearchResultsParams
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatedSearch) return false

        if (search != other.search) return false
        if (searchResultsParams != other.searchResultsParams) return false

        return true
    }

    override fun hashCode(): Int {
        var result = search.hashCode()
        // Multiplying by 31 before adding keeps swapped field hashes from giving the same result.
        result = 31 * result + searchResultsParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdatedSearch(search=$search, searchResultsParams=$searchResultsParams)"
    }
}
