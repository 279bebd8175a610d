/*
 * Loads the home categories once when constructed, maps them into UI state, and turns category
 * taps into tracking calls plus navigation events. Callers observe uiState for the list and
 * collect events for navigation. A tap on the all-categories entry takes its own path, with its
 * own search origin and no category id. Any other tap passes the tapped id through.
 */
package com.alberio.home.v2.categorySelector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.home.HomeCategoryViewModelMapper
import com.alberio.home.categories.HomeCategoriesRepository
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.home.HomeCategoryCarouselClicked
import com.alberio.tracking.events.home.HomeShowAllCategories
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeCategorySelectorViewModel(
    private val homeCategoriesRepository: HomeCategoriesRepository,
    private val homeCategoryViewModelMapper: HomeCategoryViewModelMapper,
    private val trackingDispatcher: TrackingDispatcher
) : ViewModel() {

    private val _uiState = MutableStateFlow(HomeCategorySelectorUiState())
    val uiState: StateFlow<HomeCategorySelectorUiState> = _uiState

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<HomeCategorySelectorEvent>()
    val events: SharedFlow<HomeCategorySelectorEvent> = _events

    init {
        loadHomeCategories()
    }

    private fun loadHomeCategories() {
        // Any exception from the repository or the mapper is logged and swallowed, which leaves
        // the current categories unchanged.
        try {
            val homeCategories = homeCategoriesRepository.getAll()
            _uiState.update { oldState ->
                oldState.copy(
                    categories = homeCategoryViewModelMapper.map(homeCategories)
                )
            }
        } catch (e: Exception) {
            Timber.wtf(e)
        }
    }

    /**
     * Only onClickCategory calls this, so one tap tracks both HomeCategoryCarouselClicked and
     * HomeShowAllCategories.
     */
    private fun onAllCategoriesClicked() {
        trackingDispatcher.trackEvent(HomeShowAllCategories)

        val searchParams = SearchResultsParams(
            origin = SearchOrigin.HomeAllCategories
        )
        // Runs in viewModelScope because emit suspends; the coroutine is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            _events.emit(
                HomeCategorySelectorEvent.NavigateToSearchResultsSelectingCategory(
                    searchResultsParams = searchParams,
                    homeCategoryId = null
                )
            )
        }
    }

    fun onClickCategory(categoryId: String) {
        trackingDispatcher.trackEvent(HomeCategoryCarouselClicked)

        when {
            // An id equal to ALL_CATEGORIES_AD_ID opens search with no preselected category, while
            // an id such as "5" gives origin HomeCategories and homeCategoryId "5".
            isAllCategories(categoryId) -> onAllCategoriesClicked()
            else -> {
                val searchParams = SearchResultsParams(
                    origin = SearchOrigin.HomeCategories
                )
                viewModelScope.launch {
                    _events.emit(
                        HomeCategorySelectorEvent.NavigateToSearchResultsSelectingCategory(
                            searchResultsParams = searchParams,
                            homeCategoryId = categoryId
                        )
                    )
                }
            }
        }
    }

    private fun isAllCategories(categoryId: String) = categoryId == ALL_CATEGORIES_AD_ID

    companion object {
        private const val ALL_CATEGORIES_AD_ID = ""
    }
}
