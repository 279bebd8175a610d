/*
 * Loads the ads for an abandoned cart and publishes screen state and navigation events.
 * Construction starts a chain that turns the ad id list into a search, runs that search once and
 * maps the ads to card rows. State starts as Loading and becomes Content on success, or Error if
 * either step fails. Back presses and row clicks are sent as lambdas for the view to run with its
 * own component.
 */
package com.alberio.abandoned_cart.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alberio.abandoned_cart.mapper.AbandonedCartAdViewModelMapper
import com.alberio.abandoned_cart.state.AbandonedCartUiState
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.applySchedulers
import com.alberio.currentSearch.Search
import com.alberio.domain.common.ads.listings.logic.GetSearchResultsUseCase
import com.alberio.domain.search.GetSearchFromAdIdListUseCase
import com.alberio.kollection.pagination.PaginationConfig
import com.alberio.navigation.Navigator

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

internal class AbandonedCartViewModel(
    adIdList: List<String>,
    private val getSearchResultsUseCase: GetSearchResultsUseCase,
    private val adViewModelMapper: AbandonedCartAdViewModelMapper,
    private val getSearchFromAdIdListUseCase: GetSearchFromAdIdListUseCase,
    private val navigator: Navigator,
) : ViewModel(),
    AdListItemActionHandler {

    private val _state = MutableStateFlow<AbandonedCartUiState>(AbandonedCartUiState.Loading)
    val state: StateFlow<AbandonedCartUiState> = _state

    /**
     * There is no replay, so an event emitted while nothing collects is lost; the view must
     * collect and invoke each lambda.
     */
    val navigationFlow = MutableSharedFlow<(NavigationAwareComponent) -> Unit>()

    private val disposables = CompositeDisposable()

    /**
     * Loading starts at construction, and the state flow keeps the latest result for views that
     * collect later.
     */
    init {
        getSearchFromAdIdList(adIdList)
    }

    private fun getSearchFromAdIdList(adIdList: List<String>) {
        // The first handler gets errors and the second gets the search; the subscription is stored
        // so onCleared can dispose it.
        getSearchFromAdIdListUseCase(adIdList)
            .applySchedulers()
            .subscribeBy(
                ::showSearchError,
                ::loadAdsForSearch,
            )
            .let(disposables::add)
    }

    private fun showSearchError(it: Throwable) {
        Timber.e(it)
        _state.value = AbandonedCartUiState.Error
    }

    private fun loadAdsForSearch(search: Search) {
        loadAdListFromSearch(search)
    }

    /**
     * One request is made here, and this class never asks for further pages.
     */
    private fun loadAdListFromSearch(currentSearch: Search) {
        getSearchResultsUseCase
            .execute(
                currentSearch,
                1,
                PaginationConfig.pageSize,
                null,
                false,
            )
            .applySchedulers()
            .map { searchAdsResult -> searchAdsResult.adsListResponse.ads }
            .map(adViewModelMapper::map)
            .subscribeBy(
                ::showLoadError,
                ::showAdList,
            )
            .let { disposables.add(it) }
    }

    /**
     * A failure in either the fetch or the mapping ends here.
     */
    private fun showLoadError(e: Throwable) {
        _state.value = AbandonedCartUiState.Error
    }

    private fun showAdList(rowList: List<AdListRow.AdCard>) {
        _state.value = AbandonedCartUiState.Content(rowList)
    }

    fun onBackPressed() {
        viewModelScope.launch {
            navigationFlow.emit {
                navigator.navigateToAppStart(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Disposes both the search and the results subscriptions, so no callback writes state
        // after clearing.
        disposables.clear()
    }

    override fun onItemAction(action: AdListItemAction) {
        // Only row clicks navigate, to the clicked ad's detail; other actions do nothing.
        when (action) {
            is AdListItemAction.RowClicked -> {
                viewModelScope.launch {
                    navigationFlow.emit {
                        navigator.navigateToAdDetail(action.adId, it)
                    }
                }
            }

            else -> {}
        }
    }
}
