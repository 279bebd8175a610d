/*
 * Loads a list page by page through a loader and error handler injected by configure. Each load
 * asks the loader for the page after the stored one, passing back the stored timestamp, and keeps
 * the returned PageInfoState. A MutableStateFlow holds that progress and the isLoading flag that
 * blocks overlapping loads.
 */
package com.alberio.adListCommon.delegate

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class PaginatedListViewModelDelegate : PaginatedListUiInteractions {

    private lateinit var loadPageCallback: suspend (page: Int, timeStamp: String?) -> PageInfoState
    private lateinit var onError: suspend (throwable: Throwable, shouldError: Boolean) -> Unit

    private val paginatedListState = MutableStateFlow(
        PaginatedListUiState()
    )

    /**
     * Must run before any load, or reading the lateinit fields throws
     * UninitializedPropertyAccessException.
     */
    fun configure(
        loadPageCallback: suspend (page: Int, timeStamp: String?) -> PageInfoState,
        onError: suspend (throwable: Throwable, shouldError: Boolean) -> Unit
    ) {
        this.onError = onError
        this.loadPageCallback = loadPageCallback
    }

    override suspend fun onPageBottomReached() {
        coroutineScope {
            // Skips while a load is running or after the loader reported the last page.
            if (paginatedListState.value.isLoading || paginatedListState.value.pageInfoState.lastPage) return@coroutineScope
            paginatedListState.update { it.copy(isLoading = true) }

            try {
                loadNextPage()
            } catch (throwable: Throwable) {
                // Rethrows if the scope was cancelled, so cancellation never reaches onError.
                ensureActive()
                Timber.e(throwable)
                // shouldError is true only when no page has loaded yet, with page still 0.
                onError(throwable, paginatedListState.value.pageInfoState.page == 0)
                paginatedListState.update { it.copy(isLoading = false) }
            }

        }
    }

    suspend fun reloadList() {
        // Resets to page 0 with no timestamp, so the load below requests page 1; failures
        // propagate to the caller.
        paginatedListState.update { PaginatedListUiState(isLoading = true) }
        loadNextPage()
    }

    private suspend fun loadNextPage() {
        val pageInfoState = paginatedListState.value.pageInfoState
        // For example, a stored page 2 with timestamp t requests page 3 with t.
        val state = loadPageCallback(
            pageInfoState.page + 1,
            pageInfoState.timestamp
        )

        paginatedListState.update {
            it.copy(
                pageInfoState = state,
                isLoading = false
            )
        }
    }

}
