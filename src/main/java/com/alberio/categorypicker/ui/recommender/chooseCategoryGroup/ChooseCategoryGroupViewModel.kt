/*
 * Handles actions from the category-group screen. Each action starts a coroutine in the view model
 * scope that records tracking first. Then it either looks up a category and announces it, or emits
 * a navigation request. Results leave as one-shot events through a buffered channel. The state
 * only holds its default list of groups.
 */
package com.alberio.categorypicker.ui.recommender.chooseCategoryGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.category.data.KnownCategories
import com.alberio.categorypicker.tracking.CategoryRecommenderTracker
import com.alberio.categorypicker.ui.recommender.CategoryRecommenderRoute
import com.alberio.domain.common.category.usecases.GetPublishCategoryTreeUseCase
import com.alberio.navigation.common.SelectedCategory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ChooseCategoryGroupViewModel(
    private val getPublishCategoryTreeUseCase: GetPublishCategoryTreeUseCase,
    private val categoryRecommenderTracker: CategoryRecommenderTracker
) : ViewModel() {

    private val _state: MutableStateFlow<ChooseCategoryGroupState> = MutableStateFlow(ChooseCategoryGroupState())
    val state: StateFlow<ChooseCategoryGroupState> = _state.asStateFlow()

    /**
     * The buffered channel is read as a flow, so each event goes to a single collector. Events
     * sent while nothing is collecting wait in the buffer, and sends only suspend once it is full.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    sealed class UiEvent {
        data class AnnounceChosenCategory(val category: SelectedCategory): UiEvent()
        data class RequestNavigationTo(
            val categoryGroupItem: CategoryGroupItem,
            val nextRoute: CategoryRecommenderRoute
        ) : UiEvent()
    }

    /**
     * Resolves the category tree for the id and announces its last level. If that level's name or
     * id is null, nothing is sent and the screen gets no event.
     */
    private suspend fun announceChosenCategory(categoryId: String) {
        val publishCategories = getPublishCategoryTreeUseCase(categoryId)

        val categoryName = publishCategories.lastCategoryName
        val lastCategoryId = publishCategories.lastCategoryId

        if (categoryName != null && lastCategoryId != null) {
            _events.send(
                UiEvent.AnnounceChosenCategory(
                    category = SelectedCategory.Some(lastCategoryId, categoryName)
                )
            )
        }
    }

    /**
     * Routes a selected group: cars skip any further screen and are announced directly, consumer
     * goods go to AI recommendations, and every other group goes to the manual category chooser.
     * The when covers every enum entry, so a new group will not compile until it is routed here.
     */
    suspend fun handleCategoryGroupNavigation(item: CategoryGroupItem) {
        when (item) {
            CategoryGroupItem.CARS -> announceChosenCategory(KnownCategories.CARS.id)

            CategoryGroupItem.OTHER_VEHICLES,
            CategoryGroupItem.REAL_ESTATE,
            CategoryGroupItem.SERVICES,
            CategoryGroupItem.JOBS,
            CategoryGroupItem.LEARNING,
            CategoryGroupItem.PETS -> navigateToChooseCategory(item)

            CategoryGroupItem.CONSUMER_GOODS -> navigateToAICategoryRecommendations(item)
        }
    }

    private suspend fun navigateToAICategoryRecommendations(item: CategoryGroupItem) {
        _events.send(
            UiEvent.RequestNavigationTo(
                categoryGroupItem = item,
                nextRoute = CategoryRecommenderRoute.AICategoryRecommendations
            )
        )
    }

    private suspend fun navigateToChooseCategory(item: CategoryGroupItem) {
        _events.send(
            UiEvent.RequestNavigationTo(
                categoryGroupItem = item,
                nextRoute = CategoryRecommenderRoute.ChooseCategory
            )
        )
    }

    fun trackCategoryGroupSelected(item: CategoryGroupItem) {
        categoryRecommenderTracker.trackCategoryGroupSelected(item)
    }

    fun trackScreenViewed() {
        categoryRecommenderTracker.trackChooseCategoryGroupScreen()
    }

    fun onAction(action: ChooseCategoryGroupAction) {
        // Both branches run in one coroutine, so tracking is recorded before the category lookup
        // or event send. The coroutine is cancelled if the view model is cleared.
        viewModelScope.launch {
            when (action) {
                is ChooseCategoryGroupAction.OnCategoryGroupSelected -> {
                    trackCategoryGroupSelected(item = action.category)
                    handleCategoryGroupNavigation(item = action.category)
                }
                ChooseCategoryGroupAction.OnScreenViewed -> {
                    trackScreenViewed()
                }
            }
        }
    }
}
