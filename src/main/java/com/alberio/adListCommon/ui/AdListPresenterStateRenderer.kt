/*
 * Turns an AdListPresenterState into calls on the list view and on the empty and error views of an
 * AdListCommonUi. Paging is set first, then the list is shown, then each state branch hides or
 * fills views. Load failures on the first page go through ErrorDispatcher, with a displayer that
 * shows the error view.
 */
package com.alberio.adListCommon.ui

import com.alberio.adList.ui.AdListViewInterface
import com.alberio.adListCommon.AdListCommonUi
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.ui.errors.AdListErrorHandler
import com.alberio.ads.R
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.kotlin.exhaustive
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.ui.display.CustomViewErrorDisplayer

class AdListPresenterStateRenderer(
    private val errorDispatcher: ErrorDispatcher,
    private val adListErrorHandler: AdListErrorHandler,
    private val stringResourcesRepository: StringResourcesRepository
) {

    @Suppress("LongMethod", "ThrowsCount")
    fun renderState(
        presenterState: AdListPresenterState,
        ui: AdListCommonUi,
        overridePaginationDisabled: Boolean = false
    ) {
        val adListView: AdListViewInterface = ui.adListView
        // When overridePaginationDisabled is true, paging stays off whatever the state allows.
        if (!overridePaginationDisabled) {
            adListView.setPagingEnabled(presenterState.isPaginationEnabled())
        } else {
            adListView.setPagingEnabled(false)
        }
        // The list is shown for every state. The Empty and first-page error branches hide it again
        // after clearing its rows.
        adListView.show()
        when (presenterState) {
            is AdListPresenterState.Initial -> {
                ui.hideEmptyView()
                // Initial clears any old rows and then asks the list to refresh.
                adListView.update(AdListViewModel())
                adListView.refresh()
            }
            is AdListPresenterState.InitialLoading -> {
                ui.hideEmptyView()
                ui.hideErrorView()
                adListView.update(AdListViewModel(presenterState.adsViewModel))
            }
            is AdListPresenterState.AdsLoaded -> {
                ui.hideEmptyView()
                adListView.hidePullToRefreshLoading()
                adListView.update(AdListViewModel(presenterState.adsViewModel))
            }
            is AdListPresenterState.LoadingMore -> {
                ui.hideEmptyView()
                // During LoadingMore, allRows is rendered rather than adsViewModel, so rows beyond
                // the loaded ads also reach the list.
                adListView.update(AdListViewModel(presenterState.allRows))
            }
            is AdListPresenterState.Empty -> {
                adListView.hidePullToRefreshLoading()
                adListView.update(AdListViewModel())
                // Rows are cleared before hiding, so no old ads stay in the hidden list.
                adListView.hide()
                ui.showEmptyView()
                ui.hideErrorView()
            }
            is AdListPresenterState.LoadingFirstPageError -> {
                adListView.hide()
                ui.hideEmptyView()
                adListView.hidePullToRefreshLoading()
                adListView.update(AdListViewModel())
                // The displayer pairs the localized fetch-error text with ui::showErrorView, so
                // showing the error is left to the dispatcher.
                val displayer = CustomViewErrorDisplayer(
                    fallbackMessage = stringResourcesRepository.get(R.string.error_fetching_ad_list),
                    showFunction = ui::showErrorView
                )
                // The activity comes from requireActivity, so this branch needs the UI to be
                // attached. adListErrorHandler gets its own chance to handle the throwable.
                errorDispatcher.dispatchError(
                    presenterState.throwable,
                    ui.requireActivity(),
                    displayer,
                    extraErrorHandler = adListErrorHandler
                )
            }
            is AdListPresenterState.LoadingNextPageError -> {
                ui.hideEmptyView()
                // After a next-page failure, allRows is rendered so the loaded ads stay on screen.
                adListView.update(AdListViewModel(presenterState.allRows))
            }
            is AdListPresenterState.AllPagesLoaded ->
                {
                    ui.hideEmptyView()
                    adListView.hidePullToRefreshLoading()
                    adListView.update(AdListViewModel(presenterState.adsViewModel))
                }
        }.exhaustive
    }
}
