/*
 * Holds the category recommender's state and turns UI actions into state changes or one-shot
 * events. onAction is the single entry point: search-term and category-group actions replace
 * fields by copying the current state, while a category selection is sent through the events
 * channel and never stored. A requested group and route stay in the state until
 * OnResetNavigationState clears them.
 */
package com.alberio.categorypicker.ui.recommender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.categorypicker.ui.recommender.chooseCategoryGroup.CategoryGroupItem
import com.alberio.categorypicker.ui.recommender.common.CategoryRecommenderAction
import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.navigation.common.SelectedCategory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CategoryRecommenderViewModel : ViewModel() {
    private val _state = MutableStateFlow(CategoryRecommenderState())
    val state: StateFlow<CategoryRecommenderState> = _state.asStateFlow()

    /**
     * BUFFERED lets send queue events while nothing is collecting, and receiveAsFlow hands each
     * event to a single collector, so every event is consumed once.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    sealed class UiEvent {
        data class AnnounceSelectedCategory(
            val selectedCategory: SelectedCategory,
            val title: String?,
        ) : UiEvent()
    }

    /**
     * A selection without its own title falls back to the current search term passed through
     * takeIfNotEmpty, so the announced title may still be null.
     */
    fun onAction(action: CategoryRecommenderAction) {
        when (action) {
            is CategoryRecommenderAction.OnUpdateSearchTerm -> updateSearchTerm(action.searchTerm)
            is CategoryRecommenderAction.OnRequestCategoryGroupNavigation -> onRequestCategoryGroupNavigation(
                action.categoryGroup,
                action.nextRoute,
            )

            is CategoryRecommenderAction.OnCategorySelected -> announceSelectedCategory(
                action.selectedCategory,
                action.title ?: state.value.searchTerm.nullIfEmpty(),
            )

            CategoryRecommenderAction.OnResetNavigationState -> {
                cleanCategoryGroupNavigationInfo()
            }
        }
    }

    private fun announceSelectedCategory(
        selectedCategory: SelectedCategory,
        title: String?,
    ) {
        // send suspends while the buffer is full, so it runs in a coroutine on viewModelScope
        // instead of inside onAction.
        viewModelScope.launch {
            _events.send(UiEvent.AnnounceSelectedCategory(selectedCategory, title))
        }
    }

    private fun cleanCategoryGroupNavigationInfo() {
        // searchTerm is kept; only the pending group and route are cleared.
        _state.value = _state.value.copy(categoryGroup = null, nextRoute = null)
    }

    private fun onRequestCategoryGroupNavigation(
        categoryGroup: CategoryGroupItem,
        nextRoute: CategoryRecommenderRoute,
    ) {
        _state.value = _state.value.copy(categoryGroup = categoryGroup, nextRoute = nextRoute)
    }

    private fun updateSearchTerm(searchTerm: String?) {
        _state.value = _state.value.copy(searchTerm = searchTerm)
    }
}
