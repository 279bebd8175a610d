/*
 * Holds an immutable snapshot of the search results screen: loading phase, accumulated ads,
 * pagination cursor, current search, advertising, total count and last error. Each update method
 * returns a modified copy through the data class copy and leaves the receiver unchanged, and
 * @CheckResult flags callers that drop that copy. The companion supplies starting, first-loading
 * and first-page-error snapshots, which differ only in loading state and error.
 */
package com.alberio.features.searchResults.logic.state

import androidx.annotation.CheckResult

import com.alberio.currentSearch.Search
import com.alberio.domain.searchResults.data.SearchResult
import com.alberio.domain.searchResults.data.SearchResultAdvertising

/**
 * advertising and totalAds are private, so only this class can read them, yet they still take part
 * in equality and copy.
 */
data class NewSearchResultsPresenterState(
    val loadingState: LoadingState,
    val ads: List<SearchResult>,
    val paginationInfo: PaginationInfo,
    val currentSearch: Search,
    private val advertising: SearchResultAdvertising?,
    private val totalAds: String?,
    val lastError: Throwable?
) {

    /**
     * Appends after the existing ads so earlier pages stay first, without removing duplicates; 20
     * ads plus a 20-ad page gives 40.
     */
    @CheckResult
    fun addAds(newAds: List<SearchResult>) =
        copy(ads = ads + newAds)

    @CheckResult
    fun updateAdvertising(newAdvertising: SearchResultAdvertising) =
        copy(advertising = newAdvertising)

    @CheckResult
    fun updateLoadingState(newLoadingState: LoadingState) =
        copy(loadingState = newLoadingState)

    @CheckResult
    fun updatePagination(newPaginationInfo: PaginationInfo) =
        copy(paginationInfo = newPaginationInfo)

    @CheckResult
    fun updateSearch(newSearch: Search) =
        copy(currentSearch = newSearch)

    /**
     * Accepts null, so the count can be cleared as well as set.
     */
    @CheckResult
    fun updateTotalAds(newTotalAds: String?) =
        copy(totalAds = newTotalAds)

    // Only the ad count is printed, not the whole list
    override fun toString(): String =
        "NewSearchResultsPresenterState(loadingState=$loadingState), ads=${ads.size} paginationInfo=$paginationInfo"

    companion object {
        /**
         * Nothing has been requested yet; the next page is 1, with no timestamp.
         */
        val STARTING = NewSearchResultsPresenterState(
            loadingState = LoadingState.NOT_STARTED,
            ads = emptyList(),
            paginationInfo = PaginationInfo(1, null),
            currentSearch = Search(),
            advertising = null,
            totalAds = null,
            lastError = null
        )

        val INITIAL_LOADING = NewSearchResultsPresenterState(
            loadingState = LoadingState.FIRST_LOADING,
            ads = emptyList(),
            paginationInfo = PaginationInfo(1, null),
            currentSearch = Search(),
            advertising = null,
            totalAds = null,
            lastError = null
        )

        /**
         * Resets ads, search and pagination to their defaults, so a retry starts again from page 1
         * while the error is kept in lastError.
         */
        fun errorLoadingFirstPage(throwable: Throwable) =
            NewSearchResultsPresenterState(
                loadingState = LoadingState.ERROR_FIRST_LOAD,
                ads = emptyList(),
                paginationInfo = PaginationInfo(1, null),
                currentSearch = Search(),
                advertising = null,
                totalAds = null,
                lastError = throwable
            )
    }
}
