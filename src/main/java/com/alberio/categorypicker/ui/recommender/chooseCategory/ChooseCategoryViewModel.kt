/*
 * Drives a category picker limited to one category group: at creation it loads that group's
 * publishable categories once, then turns user actions into a StateFlow of screen state and a
 * channel of one-shot events. The state holds the search term and a list that is either a
 * browsable tree level or a set of search results. Tree moves look categories up by id through the
 * loaded tree, recursively, to find children and parents. Searches go through the search use case,
 * and only the latest query is kept running. Picking a leaf or a search result, or backing out of
 * the top level, is reported as an event rather than as state.
 */
package com.alberio.categorypicker.ui.recommender.chooseCategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.category.entities.PublishAdCategory
import com.alberio.categorypicker.data.CategorySearchResult
import com.alberio.categorypicker.ui.recommender.chooseCategoryGroup.CategoryGroupItem
import com.alberio.categorypicker.useCases.CategorySearchUIState
import com.alberio.categorypicker.useCases.FindCategoryByNameForPTAUseCase
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.domain.categoryrecommender.usecases.CategoryGroup
import com.alberio.domain.categoryrecommender.usecases.FilterPublishCategoriesByCategoryGroupUseCase
import com.alberio.navigation.common.SelectedCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ChooseCategoryViewModel(
    private val categoryGroup: CategoryGroupItem,
    private val filterPublishCategoriesByCategoryGroupUseCase: FilterPublishCategoriesByCategoryGroupUseCase,
    private val findCategoryByNameForPTAUseCase: FindCategoryByNameForPTAUseCase,
    private val stringResourcesRepository: StringResourcesRepository
) : ViewModel() {

    /**
     * The group's top-level categories, with children nested inside. It is set once by
     * retrieveTreeCategories, and the tree handlers read it, so they rely on that load having
     * finished.
     */
    private lateinit var publishAdCategories: List<PublishAdCategory>

    private val _state = MutableStateFlow(ChooseCategoryState())
    val state = _state.asStateFlow()

    /**
     * Because of the buffer, sends do not suspend until the buffer fills. receiveAsFlow hands each
     * event to a single collector, so an event is consumed once, unlike state, which is replayed.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Keeps the query in flight so the next keystroke can cancel it. Otherwise an older, slower
     * result could overwrite the results of a newer term.
     */
    private var searchCategoriesJob: Job? = null

    /**
     * Until loading finishes, state keeps the default ChooseCategoryState.
     */
    init {
        viewModelScope.launch {
            retrieveTreeCategories()
        }
    }

    fun onAction(action: ChooseCategoryAction) {
        when (action) {
            is ChooseCategoryAction.OnSearchTermValueChanged -> updateSearchTermAndSearch(action.searchTerm)
            // Nothing is needed here, because every term change already starts a search.
            ChooseCategoryAction.OnSearchClicked -> {}
            ChooseCategoryAction.OnClearSearchTermClicked -> clearSearchTermAndUpdateList()
            is ChooseCategoryAction.OnCategoryTreeItemSelected -> handleCategorySelection(action.category)
            ChooseCategoryAction.OnCategoryBackwardsTreeItemSelected -> handleBackwardsCategorySelection()
            ChooseCategoryAction.OnBackPressed -> handleBackwardsNavigation()
            is ChooseCategoryAction.OnSearchCategorySelected -> announceChosenCategory(
                action.category.toSelectedCategory()
            )
        }
    }

    /**
     * If the tree shows a chosen category, back goes up one level. At the top level, or while
     * search results are shown (the cast yields null), it emits NavigateBack.
     */
    private fun handleBackwardsNavigation() {
        getCategoryTreeListState()?.let {
            when (it.chosenCategory) {
                null -> navigateBack()
                else -> handleBackwardsCategorySelection()
            }
        } ?: navigateBack()
    }

    /**
     * Goes to the parent's children when the chosen category has a parent in the loaded tree, and
     * otherwise to the top-level list. While search results are shown it does nothing.
     */
    private fun handleBackwardsCategorySelection() {
        getCategoryTreeListState()?.let { categoryTreeListState ->
            categoryTreeListState.chosenCategory?.let { chosenCategory ->
                getParentCategory(chosenCategory)?.let { parentCategory ->
                    announceChildrenCategories(parentCategory.toCategoryTreeItem())
                } ?: announceTreeCategories()
            } ?: announceTreeCategories()
        }
    }

    /**
     * Branches open their children, and leaves end the flow with a chosen-category event.
     */
    private fun handleCategorySelection(item: CategoryTreeItem) {
        when {
            item.hasChildren -> announceChildrenCategories(item)
            else -> announceChosenCategory(item.toSelectedCategory())
        }
    }

    /**
     * Default arguments are evaluated at call time, so each call rebuilds the top level from
     * publishAdCategories.
     */
    private fun announceTreeCategories(
        chosenCategory: CategoryTreeItem? = null,
        availableCategories: List<CategoryTreeItem> = publishAdCategories.toCategoryTreeItems()
    ) {
        updateCategoryListState(
            CategoryListState.CategoryTree(
                chosenCategory = chosenCategory,
                availableCategories = availableCategories
            )
        )
    }

    private fun announceChildrenCategories(item: CategoryTreeItem) {
        // Example: choosing B under A gives [A marked backwards, B's children]. Choosing top-level
        // A gives [root entry titled with the group name, A's children].
        val categories = getChildrenCategories(item.id)
        // The first entry navigates back to the parent category, or to the group root when there is none
        fun backwardsItem(): CategoryTreeItem =
            getParentCategory(item)?.toCategoryTreeItem()?.buildBackwardsCategoryTreeItem()
                ?: buildBackwardsRootCategoryTreeItem()

        updateCategoryListState(
            CategoryListState.CategoryTree(
                chosenCategory = item,
                availableCategories = listOf(backwardsItem()) + categories
            )
        )
    }

    private fun updateSearchTermAndSearch(newValue: String) {
        updateSearchTerm(newValue)

        when {
            // A blank or whitespace-only term restores the full top-level tree rather than
            // searching.
            newValue.isBlank() -> {
                searchCategoriesJob?.cancel()
                announceTreeCategories()
            }
            else -> searchCategoryByName(newValue)
        }
    }

    private fun searchCategoryByName(searchText: String) {
        searchCategoriesJob?.cancel()
        searchCategoriesJob = viewModelScope.launch {
            // Empty and error outcomes both show an empty result list, so the screen does not tell
            // them apart.
            when (val result = findCategoryByNameForPTAUseCase(searchText)) {
                is CategorySearchUIState.CategorySearchEmptyState,
                is CategorySearchUIState.CategorySearchErrorState -> {
                    updateCategoryListState(CategoryListState.CategorySearchResults(emptyList()))
                }

                is CategorySearchUIState.CategorySearchSuccessState -> {
                    updateCategoryListState(CategoryListState.CategorySearchResults(result.results.toSearchResults()))
                }
            }
        }
    }

    private fun clearSearchTermAndUpdateList() {
        searchCategoriesJob?.cancel()
        updateSearchTerm("")
        announceTreeCategories()
    }

    /**
     * Unknown ids, or categories without children, yield an empty list.
     */
    private fun getChildrenCategories(id: String): List<CategoryTreeItem> {
        val category = findCategoryTreeItemById(
            categories = publishAdCategories,
            id = id
        )

        return category?.publishChildCategories?.toCategoryTreeItems() ?: emptyList()
    }

    /**
     * Depth-first, pre-order search that returns the first category whose id matches, or null once
     * every branch is exhausted.
     */
    private fun findCategoryTreeItemById(
        categories: List<PublishAdCategory>,
        id: String
    ): PublishAdCategory? {
        categories.forEach { category ->
            val result = when (category.id) {
                id -> category
                else -> findCategoryTreeItemById(category.publishChildCategories, id)
            }
            if (result != null) {
                return result
            }
        }
        return null
    }

    /**
     * Takes two lookups: first the item by id to read its parentId, then the parent by that id.
     * The result is null when the item is not found or is top level.
     */
    private fun getParentCategory(item: CategoryTreeItem): PublishAdCategory? =
        findCategoryTreeItemById(
            categories = publishAdCategories,
            id = item.id
        )?.parentId?.let { parentId ->
            findCategoryTreeItemById(
                categories = publishAdCategories,
                id = parentId
            )
        }

    /**
     * send suspends, so it is launched in viewModelScope. It stays pending until the buffer has
     * room.
     */
    private fun announceChosenCategory(category: SelectedCategory) {
        viewModelScope.launch {
            _events.send(UiEvent.AnnounceChosenCategory(category))
        }
    }

    private fun navigateBack() {
        viewModelScope.launch {
            _events.send(UiEvent.NavigateBack)
        }
    }

    /**
     * Null whenever the list currently shows search results.
     */
    private fun getCategoryTreeListState(): CategoryListState.CategoryTree? = _state.value.listState as?
        CategoryListState.CategoryTree

    private fun updateSearchTerm(newValue: String) {
        // copy keeps the current list state, so a term change alone does not alter the list.
        _state.value = _state.value.copy(searchTerm = newValue)
    }

    private fun updateCategoryListState(newState: CategoryListState) {
        _state.value = _state.value.copy(listState = newState)
    }

    private suspend fun retrieveTreeCategories() {
        // The assignment must come before announceTreeCategories, whose default argument reads
        // publishAdCategories.
        publishAdCategories = filterPublishCategoriesByCategoryGroupUseCase.invoke(categoryGroup.toDomainCategoryGroup())
        announceTreeCategories()
    }

    /**
     * Alias categories report the id of the category they stand for, so the selection carries that
     * id.
     */
    private fun List<CategorySearchResult>.toSearchResults() = map {
        SearchResultItem(
            id = it.adCategory.originalIdForAliasCategory ?: it.adCategory.id,
            name = it.adCategory.name
        )
    }

    /**
     * Exhaustive one-to-one mapping, so a new CategoryGroupItem value will not compile until it is
     * mapped.
     */
    private fun CategoryGroupItem.toDomainCategoryGroup() = when (this) {
        CategoryGroupItem.CARS -> CategoryGroup.CARS
        CategoryGroupItem.OTHER_VEHICLES -> CategoryGroup.OTHER_VEHICLES
        CategoryGroupItem.CONSUMER_GOODS -> CategoryGroup.CONSUMER_GOODS
        CategoryGroupItem.REAL_ESTATE -> CategoryGroup.REAL_ESTATE
        CategoryGroupItem.SERVICES -> CategoryGroup.SERVICES
        CategoryGroupItem.JOBS -> CategoryGroup.JOBS
        CategoryGroupItem.LEARNING -> CategoryGroup.LEARNING
        CategoryGroupItem.PETS -> CategoryGroup.PETS
    }

    private fun List<PublishAdCategory>.toCategoryTreeItems() = map { category ->
        category.toCategoryTreeItem()
    }

    /**
     * For aliases, aliasOf replaces the id, so a selection reports the aliased id and child
     * lookups search the tree for it.
     */
    private fun PublishAdCategory.toCategoryTreeItem() = CategoryTreeItem(
        id = aliasOf ?: id,
        name = name,
        hasChildren = hasChildren()
    )

    private fun CategoryTreeItem.toSelectedCategory() =
        SelectedCategory.Some(
            categoryId = id,
            categoryName = name
        )

    private fun SearchResultItem.toSelectedCategory() =
        SelectedCategory.Some(
            categoryId = id,
            categoryName = name
        )

    private fun CategoryTreeItem.buildBackwardsCategoryTreeItem() = copy(isABackwardsNavItem = true)

    /**
     * Synthetic backwards entry used when the chosen category has no parent. Its fixed id belongs
     * to no loaded category, and it is titled with the group's title string.
     */
    private fun buildBackwardsRootCategoryTreeItem() =
        CategoryTreeItem(
            id = "RootId",
            name = stringResourcesRepository.get(categoryGroup.titleResId),
            isABackwardsNavItem = true,
            hasChildren = true
        )

    /**
     * One-shot outcomes sent through events, not kept in state, so they are not replayed to a new
     * collector.
     */
    sealed class UiEvent {
        data class AnnounceChosenCategory(val category: SelectedCategory) : UiEvent()
        data object NavigateBack : UiEvent()
    }
}
