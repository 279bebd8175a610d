/*
 * A suspend block that takes a coroutine scope and emits a ShowError event carrying the given
 * throwable on the view model's events flow.
 */
package com.alberio.adList.ui

import kotlinx.coroutines.CoroutineScope

internal class ShowErrorEmitter(
    private val model: NewSearchResultsViewModel,
    private val throwable: Throwable,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._eventsFlow.emit(
            SearchResultsViewModelEvent.ShowError(throwable),
        )
    }
}
