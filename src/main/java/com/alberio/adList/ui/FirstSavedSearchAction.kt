/*
 * Chooses the follow-up event after a first saved search. It emits NavigateToSavedSearches when
 * notification permission was granted, and RequestNotificationPermission otherwise.
 */
package com.alberio.adList.ui

import kotlinx.coroutines.CoroutineScope

internal class FirstSavedSearchAction(
    private val hasNotificationPermissionGranted: Boolean,
    private val model: NewSearchResultsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = if (hasNotificationPermissionGranted) {
        model._eventsFlow.emit(SearchResultsViewModelEvent.NavigateToSavedSearches)
    } else {
        model._eventsFlow.emit(SearchResultsViewModelEvent.RequestNotificationPermission)
    }
}
