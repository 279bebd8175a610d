/*
 * Sealed set of events that a search results view model hands to its UI: navigation targets, error
 * and success messages, dialogs, a permission request and a scroll-to-top signal. Data classes
 * carry the values each event needs, while objects are payload-free singletons. Because the
 * hierarchy is sealed, a `when` over it can be exhaustive.
 */
package com.alberio.adList.ui

import com.alberio.navigation.AfterLoginResult
import com.alberio.navigation.search.SuggestedSearchesParams

sealed class SearchResultsViewModelEvent {
    /**
     * filteredProvinces is private, so outside code cannot read it, but it still counts in equals,
     * hashCode and toString.
     */
    data class NavigateToAdDetail(val adId: String, private val filteredProvinces: String) : SearchResultsViewModelEvent()
    data class NavigateToStatistics(val adId: String) : SearchResultsViewModelEvent()
    data class NavigateToUrl(val url: String) : SearchResultsViewModelEvent()
    data class ShowError(val throwable: Throwable) : SearchResultsViewModelEvent()
    data class NavigateToSuggestedSearches(val params: SuggestedSearchesParams) : SearchResultsViewModelEvent()
    object ScrollToTop : SearchResultsViewModelEvent()
    object NavigateToSavedSearches : SearchResultsViewModelEvent()
    /**
     * afterLoginResult is private, so it only takes part in equality and toString.
     */
    data class NavigateToLogin(private val afterLoginResult: AfterLoginResult) : SearchResultsViewModelEvent()
    object NavigateToAiSearcher : SearchResultsViewModelEvent()
    data class ShowSearchSavedSuccessfully(val filters: List<String>) : SearchResultsViewModelEvent()
    object NavigateToSortingLegalInfo : SearchResultsViewModelEvent()

    object ShowAssistedAiSnackbarSuccess : SearchResultsViewModelEvent()
    object RequestNotificationPermission : SearchResultsViewModelEvent()
    object ShowFirstSavedSearchDialog : SearchResultsViewModelEvent()
    object ShowFilteredAdsMessage : SearchResultsViewModelEvent()
    object NavigateToAppStart : SearchResultsViewModelEvent()
}
