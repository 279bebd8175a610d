/*
 * Drives a screen where the user types a search term, asks a use case for recommended categories,
 * picks one and either continues with it or goes to the manual category chooser. All screen data
 * sits in one StateFlow holding the search term, a list state and a button state, and each change
 * replaces it with a copied value. One-off outcomes, either announcing the chosen category or
 * navigating, go through a buffered channel exposed as a flow. Every user action enters through
 * onAction, which launches a coroutine. A retry counter, reset by each new search, decides when a
 * failed fetch becomes a persistent error.
 */
package com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.categorypicker.tracking.CategoryRecommenderTracker
import com.alberio.categorypicker.ui.recommender.CategoryRecommenderRoute
import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.domain.categoryrecommender.entities.RecommendedCategories
import com.alberio.domain.categoryrecommender.usecases.GetRecommendedCategoriesResult
import com.alberio.domain.categoryrecommender.usecases.GetRecommendedCategoriesUseCase
import com.alberio.domain.common.category.LocalCategoryTree
import com.alberio.navigation.common.SelectedCategory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class AICategoryRecommendationsViewModel(
    private val getRecommendedCategoriesUseCase: GetRecommendedCategoriesUseCase,
    private val categoryRecommenderTracker: CategoryRecommenderTracker
) : ViewModel() {
    private val _state = MutableStateFlow(AICategoryRecommendationsState())
    val state: StateFlow<AICategoryRecommendationsState> = _state.asStateFlow()
    /**
     * The buffer queues events sent while no collector is active, and receiveAsFlow hands each
     * event to a single collector rather than broadcasting it.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    // Remaining failed attempts before the error is shown as persistent
    private var numRetries: Int = MAX_NUM_RETRIES

    /**
     * Each call launches its own coroutine in viewModelScope, so a slow fetch does not block later
     * actions such as typing or choosing.
     */
    fun onAction(action: AICategoryRecommendationsAction) {
        viewModelScope.launch {
            when (action) {
                AICategoryRecommendationsAction.OnScreenViewed -> trackScreenViewed()
                is AICategoryRecommendationsAction.OnSearchTermValueChanged -> updateSearchTerm(action.searchTerm)

                // The counter is reset before fetching so that each new search gets the full
                // number of attempts.
                AICategoryRecommendationsAction.OnSearchClicked -> {
                    resetNumberOfRetries()
                    getRecommendedCategories()
                }

                is AICategoryRecommendationsAction.OnCategoryChosen -> updateChosenCategory(action.category)

                AICategoryRecommendationsAction.OnContinueClicked -> {
                    trackSuggestedCategoryClicked()
                    announceChosenCategory()
                }
                AICategoryRecommendationsAction.OnOtherCategoryClicked -> {
                    trackOtherCategoryClicked()
                    navigateToChooseCategory()
                }
                AICategoryRecommendationsAction.OnChooseCategoryClicked -> {
                    trackChooseCategoryClicked()
                    navigateToChooseCategory()
                }

                // Retry does not reset the counter, so repeated retries count down towards the
                // persistent error.
                AICategoryRecommendationsAction.OnRetryClicked -> getRecommendedCategories()
            }
        }
    }

    private fun updateListState(newState: AICategoryRecommendationsListState) {
        _state.value = _state.value.copy(listState = newState)
    }

    private fun updateButtonState(newState: AICategoryRecommendationsButtonState) {
        _state.value = _state.value.copy(buttonState = newState)
    }

    private fun isButtonShown(): Boolean = _state.value.buttonState is AICategoryRecommendationsButtonState.Shown

    private fun isButtonHidden(): Boolean = _state.value.buttonState is AICategoryRecommendationsButtonState.Hidden

    /**
     * This only acts when the button is already Shown; a Hidden button stays hidden even after a
     * category is chosen.
     */
    private fun enableButton() {
        if (isButtonShown()) {
            updateButtonState(AICategoryRecommendationsButtonState.Shown(isEnabled = true))
        }
    }

    /**
     * Hidden carries no enabled flag, so hiding also drops any earlier enabled state; calling this
     * while hidden changes nothing.
     */
    private fun hideAndDisableButton() {
        if (isButtonShown()) {
            updateButtonState(AICategoryRecommendationsButtonState.Hidden)
        }
    }

    /**
     * A fetch always hides the button first, so after a success the button reappears disabled
     * until a category is chosen.
     */
    private fun showButton() {
        if (isButtonHidden()) {
            updateButtonState(AICategoryRecommendationsButtonState.Shown(isEnabled = false))
        }
    }

    /**
     * Returns null for Loading, Empty, Error and PersistentError, which makes choosing, continuing
     * and click tracking do nothing outside a success list.
     */
    private fun getSuccessListState() = _state.value.listState as? AICategoryRecommendationsListState.Success

    /**
     * Returns -1 when no entry has the id.
     */
    private fun getPosition(categories: List<AICategoryRecommendation>, id: String) = categories.indexOfFirst { it.id == id }

    /**
     * The choice is stored only on a success list, but enableButton still runs and takes effect
     * only if the button is shown.
     */
    private fun updateChosenCategory(category: AICategoryRecommendation) {
        getSuccessListState()?.let { success ->
            _state.value = _state.value.copy(listState = success.copy(chosenCategory = category))
        }
        enableButton()
    }

    private fun updateSearchTerm(searchTerm: String) {
        _state.value = _state.value.copy(searchTerm = searchTerm)
    }

    /**
     * For names "Motor" and "Coches" this gives "Motor, Coches"; getDescription below gives "Motor
     * > Coches".
     */
    private fun getContentDescription(categoryTree: LocalCategoryTree) =
        categoryTree.names.toList().joinToString(CONTENT_DESCRIPTION_SEPARATOR)

    private fun getDescription(categoryTree: LocalCategoryTree) = categoryTree.names.toList().joinToString(DESCRIPTION_SEPARATOR)

    /**
     * Loading is shown and the button hidden before the suspending call, so the UI reflects the
     * pending request. The use case receives the trimmed term, while the tracking calls read the
     * untrimmed term from state.
     */
    private suspend fun getRecommendedCategories() {
        updateListState(AICategoryRecommendationsListState.Loading)
        hideAndDisableButton()
        val searchTerm = _state.value.searchTerm.trim()
        when (val result = getRecommendedCategoriesUseCase(searchTerm)) {
            GetRecommendedCategoriesResult.Empty -> {
                trackCategorySuggestionsEmpty()
                updateListState(AICategoryRecommendationsListState.Empty)
                // The button was already hidden at the start of the fetch, so this call does not
                // change it.
                hideAndDisableButton()
            }

            is GetRecommendedCategoriesResult.Error -> {
                trackCategorySuggestionsError()
                // The counter is decremented before the check: starting from 3, the first two
                // failures give 2 and 1 and show Error, and the third gives 0 and shows
                // PersistentError.
                numRetries -= 1
                if (numRetries > 0) {
                    updateListState(AICategoryRecommendationsListState.Error)
                } else {
                    updateListState(AICategoryRecommendationsListState.PersistentError)
                }
                hideAndDisableButton()
            }

            is GetRecommendedCategoriesResult.Success -> {
                trackCategorySuggestionsShown()
                updateListState(buildSuccessListState(result.categories))
                showButton()
            }
        }
    }

    /**
     * Each map entry becomes one recommendation in the map's iteration order, with the key as id
     * and the last category name as title, or an empty string when that name is null.
     */
    private fun buildSuccessListState(categories: RecommendedCategories): AICategoryRecommendationsListState =
        AICategoryRecommendationsListState.Success(
            categories = categories.entries.map { entry ->
                AICategoryRecommendation(
                    id = entry.key,
                    title = entry.value.lastCategoryName.orEmpty(),
                    description = getDescription(entry.value),
                    contentDescription = getContentDescription(entry.value),
                    trackingEventCategoryTree = entry.value.toTrackingCategoryTree()
                )
            }
        )

    private fun resetNumberOfRetries() {
        numRetries = MAX_NUM_RETRIES
    }

    /**
     * The send runs in its own coroutine. requireNotNull throws if Continue arrives while the
     * success list has no chosen category; nothing is sent when the list is not a success.
     */
    private fun announceChosenCategory() {
        getSuccessListState()?.let {
            viewModelScope.launch {
                _events.send(
                    UiEvent.AnnounceChosenCategory(
                        requireNotNull(it.chosenCategory) { "Chosen category cannot be null" }.toSelectedCategory()
                    )
                )
            }
        }
    }

    private fun AICategoryRecommendation.toSelectedCategory(): SelectedCategory = SelectedCategory.Some(id, title)

    /**
     * The term is passed through takeIfNotEmpty so that an empty term is not forwarded as it
     * stands.
     */
    private suspend fun navigateToChooseCategory() {
        _events.send(
            UiEvent.NavigateTo(
                AICategoryRecommendationsNavData(CategoryRecommenderRoute.ChooseCategory, _state.value.searchTerm.takeIfNotEmpty())
            )
        )
    }

    private fun trackCategorySuggestionsShown() {
        categoryRecommenderTracker.trackCategorySuggestionsShown(_state.value.searchTerm)
    }

    private fun trackScreenViewed() {
        categoryRecommenderTracker.trackAICategoryRecommendationsScreen()
    }

    private fun trackCategorySuggestionsEmpty() {
        categoryRecommenderTracker.trackEmptyCategorySuggestions()
    }

    private fun trackSuggestedCategoryClicked() {
        // Tracking happens only when a success list has a chosen category; the position is its
        // index in the shown list, or -1 if absent.
        getSuccessListState()?.let { state ->
            state.chosenCategory?.let { category ->
                categoryRecommenderTracker.trackSuggestedCategoryClicked(
                    adTitle = _state.value.searchTerm,
                    position = getPosition(state.categories, category.id),
                    trackingEventCategoryTree = category.trackingEventCategoryTree
                )
            }
        }
    }

    private fun trackOtherCategoryClicked() {
        categoryRecommenderTracker.trackOtherCategoryClicked(_state.value.searchTerm)
    }

    private fun trackChooseCategoryClicked() {
        categoryRecommenderTracker.trackChooseCategoryClicked(_state.value.searchTerm)
    }

    private fun trackCategorySuggestionsError() {
        categoryRecommenderTracker.trackErrorCategorySuggestions()
    }

    /**
     * These are delivered through the events channel, and each one is consumed once by whoever
     * collects events.
     */
    sealed class UiEvent {
        data class AnnounceChosenCategory(val category: SelectedCategory) : UiEvent()
        data class NavigateTo(val data: AICategoryRecommendationsNavData) : UiEvent()
    }

    companion object {
        /**
         * Number of failed fetches per search, counting the first, that end in PersistentError;
         * see the error branch for the countdown.
         */
        private const val MAX_NUM_RETRIES = 3
        private const val CONTENT_DESCRIPTION_SEPARATOR = ", "
        private const val DESCRIPTION_SEPARATOR = " > "
    }
}
