/*
 * Builds the IllegalStateException for an alias category whose target id is not in the category
 * list, naming both categories.
 */
package com.alberio.categorypicker

import com.alberio.category.entities.AdCategory
import com.alberio.category.entities.RootCategory
import com.alberio.category.mapper.CategoriesSynonyms
import com.alberio.categorypicker.IconCategoryPickerState.ShowingCategoryList
import com.alberio.categorypicker.IconCategoryPickerState.ShowingIconCategories
import com.alberio.categorypicker.IconCategoryPickerState.ShowingSearchResults
import com.alberio.categorypicker.data.CategoriesForCategoryPicker
import com.alberio.categorypicker.events.CategoryPickerTrackingCompanion
import com.alberio.categorypicker.helpers.CategoryEventBus
import com.alberio.categorypicker.helpers.SelectedCategoryEventBusData
import com.alberio.categorypicker.ui.CategoryListItemActionHandler
import com.alberio.categorypicker.ui.IconCategoryPickerUI
import com.alberio.categorypicker.useCases.CategorySearchUIState.CategorySearchEmptyState
import com.alberio.categorypicker.useCases.CategorySearchUIState.CategorySearchErrorState
import com.alberio.categorypicker.useCases.CategorySearchUIState.CategorySearchSuccessState
import com.alberio.categorypicker.useCases.FindCategoryByNameForPTAUseCase
import com.alberio.categorypicker.useCases.FindCategoryByNameUseCase
import com.alberio.categorypicker.useCases.GetCategoriesForIconCategoryPickerUseCase
import com.alberio.categorypicker.useCases.SetInitialCategoryUseCase
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.addTo
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.showAndHideLoading
import com.alberio.coroutines.DispatchersProvider
import com.alberio.domain.searchResults.GetCategoryAggregationsUseCase
import com.alberio.navigation.common.SelectedCategory
import com.alberio.searchFilters.entity.AggregationCategory
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

private fun getAliasCategoryNotFoundException(category: AdCategory, findOriginalCategoryId: String) =
    IllegalStateException("Category ${category.name} with id ${category.id} is an alias of $findOriginalCategoryId but that category is not present in the category list")

/*
 * Drives a category picker screen: once attached it loads the category tree, picks a starting
 * screen from an optional initial category, and then moves between three states as the user taps,
 * searches or goes back. The states are the icon grid, one category's child list and search
 * results. Every transition replaces iconCategoryPickerState and then calls updateView, which maps
 * that state together with the loaded categories into what the view shows. When not publishing,
 * each navigation step first fetches aggregations for the target category, and the state changes
 * only inside that callback. Search text lives in a StateFlow, and each change cancels any search
 * still running before launching a new one.
 */
/**
 * When a leaf category is picked, the result goes to onCategorySelectedForSearch if
 * isNewNavigationAvailable is set; otherwise it is delivered through categoryEventBus under
 * categoryRequestId.
 */
@Suppress("LongParameterList")
class IconCategoryPickerPresenter(
    private val isForPublish: Boolean,
    private val isNewNavigationAvailable: Boolean,
    private val initialCategoryId: String?,
    private val categoryRequestId: String?,
    private val onCategorySelectedForSearch: (selectedCategory: AdCategory) -> Unit,
    private val getCategoriesForIconCategoryPickerUseCase: GetCategoriesForIconCategoryPickerUseCase,
    private val iconCategoryPickerViewModelMapper: IconCategoryPickerViewModelMapper,
    private val categoryPickerTrackingCompanion: CategoryPickerTrackingCompanion,
    private val setInitialCategoryUseCase: SetInitialCategoryUseCase,
    private val findCategoryByNameUseCase: FindCategoryByNameUseCase,
    private val findCategoryByNameForPTAUseCase: FindCategoryByNameForPTAUseCase,
    private val getCategoryAggregationsUseCase: GetCategoryAggregationsUseCase,
    private val categoryEventBus: CategoryEventBus
) : BasePresenter<IconCategoryPickerUI>(), CategoryListItemActionHandler {
    /**
     * Starts empty and is replaced only after loadCategories succeeds, so lookups made before then
     * find nothing.
     */
    private var categories = CategoriesForCategoryPicker(
        allCategories = emptySet(),
        synonyms = CategoriesSynonyms()
    )
    /**
     * The single source of truth for what the screen shows; the mapper in updateView reads it, and
     * tracking calls receive it as context.
     */
    private var iconCategoryPickerState: IconCategoryPickerState = ShowingIconCategories()

    /**
     * Holds the normalised search text, and its public read-only view lets the UI observe it.
     */
    private val _searchValue = MutableStateFlow("")
    val searchValue: StateFlow<String> = _searchValue

    /**
     * Kept so that a newer keystroke can cancel an older search before it overwrites the state.
     */
    private var getSearchCategoriesJob: Job? = null

    /**
     * Clearing the search returns to the list the search started from, if there was one, and
     * otherwise to the icon grid. For example, searching from inside a category gives
     * ShowingSearchResults with that category set, and an empty text then yields
     * ShowingCategoryList of it.
     */
    private fun getNewStateForEmptySearch(currentState: IconCategoryPickerState): IconCategoryPickerState {
        return when (currentState) {
            is ShowingIconCategories -> ShowingIconCategories()
            is ShowingSearchResults -> when (val selectedCategory = currentState.selectedCategory) {
                null -> ShowingIconCategories()
                else -> ShowingCategoryList(selectedCategory)
            }
            is ShowingCategoryList -> ShowingIconCategories()
        }
    }

    /**
     * Also runs on retry; on success it replaces the category tree and then sets the initial
     * state, so the first screen always uses freshly loaded data.
     */
    private fun loadCategories() {
        getCategoriesForIconCategoryPickerUseCase.execute(isForPublish = isForPublish)
            .applySchedulers()
            .showAndHideLoading(view)
            .subscribeBy(
                onError = view::showError,
                onSuccess = {
                    categories = it
                    setInitialState(initialCategoryId)
                }
            )
            .addTo(disposablesOnDestroy)
    }

    /**
     * The use case resolves initialCategoryId against the loaded tree, and RootCategory means
     * there is no usable starting category, so the icon grid is shown instead of a list.
     */
    private fun setInitialState(initialCategoryId: String?) {
        val category = setInitialCategoryUseCase.invoke(
            initialCategoryId = initialCategoryId,
            categoriesForCategoryPicker = categories
        )
        getAggregationsFromCategory(category) {
            if (category != RootCategory) {
                showCategoryList(
                    categoryList = category,
                    aggregations = it
                )
            } else {
                showIconCategories(it)
            }
        }
    }

    /**
     * Aggregations only matter outside publishing, so in publish mode onComplete runs
     * synchronously with null. A failed fetch also completes with null, so navigation still
     * happens, just without aggregation data.
     */
    private fun getAggregationsFromCategory(category: AdCategory, onComplete: (AggregationCategory?) -> Unit) {
        if (!isForPublish) {
            getCategoryAggregationsUseCase(category.id)
                .applySchedulers()
                .subscribeBy(onError = { onComplete(null) }, onSuccess = { onComplete(it.getAggregationsOrNull()) })
                .addTo(disposablesOnDestroy)
        } else {
            onComplete(null)
        }
    }

    /**
     * Called recursively once with the resolved target. A missing alias target throws instead of
     * silently showing nothing; leaves end the picking, and parents open their child list.
     */
    fun onCategoryClick(category: AdCategory) {
        // Alias categories are resolved to the category they point to
        val originalId = category.originalIdForAliasCategory
        if (originalId != null) {
            val originalCategory = categories.findCategoryById(originalId)
                ?: throw getAliasCategoryNotFoundException(category, originalId)
            onCategoryClick(originalCategory)
        } else if (category.hasChildren().not()) {
            onCategorySelected(category)
        } else {
            getAggregationsFromCategory(category) { showCategoryList(category, it) }
        }
    }

    /**
     * Goes up one level; a parent that is the root means the user is back at the top, so the icon
     * grid is shown rather than a root list.
     */
    private fun onBackPressedShowingCategoryList(currentState: ShowingCategoryList) {
        val selectedCategory = currentState.selectedCategory
        val parentCategory = categories.getParentCategoryFor(selectedCategory)
        if (parentCategory.isRootCategory()) {
            getAggregationsFromCategory(parentCategory) { showIconCategories(it) }
        } else {
            getAggregationsFromCategory(parentCategory) { showParentCategory(parentCategory, it) }
        }
    }

    private fun showIconCategories(aggregations: AggregationCategory?) {
        iconCategoryPickerState = ShowingIconCategories(aggregations)
        updateView()
    }

    private fun showParentCategory(parentCategory: AdCategory, aggregations: AggregationCategory?) {
        iconCategoryPickerState = ShowingCategoryList(parentCategory, aggregations)
        updateView()
    }

    private fun showCategoryList(categoryList: AdCategory, aggregations: AggregationCategory?) {
        iconCategoryPickerState = ShowingCategoryList(categoryList, aggregations)
        updateView()
    }

    /**
     * Tracking runs first, while the state still describes the screen the pick was made from.
     */
    private fun onCategorySelected(category: AdCategory) {
        categoryPickerTrackingCompanion.onCategorySelected(category, iconCategoryPickerState, isForPublish)
        if (isNewNavigationAvailable) {
            onCategorySelectedForSearch(category)
        } else {
            // With no request id nothing is delivered and the view stays open.
            categoryRequestId?.let { requestId ->
                categoryEventBus.deliver(
                    id = requestId,
                    result = SelectedCategoryEventBusData(
                        selectedCategory = SelectedCategory.Some(categoryId = category.id, categoryName = category.name),
                        title = null,
                        navigationAwareComponent = view
                    )
                )
                view.finish()
            }
        }
    }

    /**
     * The state is read once before any suspension, and the result is assigned by the caller, so a
     * cancelled search never changes the state.
     */
    private suspend fun onSearchTextChange(searchText: String): IconCategoryPickerState {
        categoryPickerTrackingCompanion.onSearchTextChange(searchText, iconCategoryPickerState, isForPublish)
        val currentState = iconCategoryPickerState

        if (searchText.isEmpty()) {
            return getNewStateForEmptySearch(currentState)
        }

        // Searching from a list or from earlier results keeps that selected category, so clearing
        // the search later can return to it.
        return when (currentState) {
            is ShowingCategoryList -> findCategoryByName(searchText, currentState.selectedCategory)
            is ShowingSearchResults -> findCategoryByName(searchText, currentState.selectedCategory)
            is ShowingIconCategories -> findCategoryByName(searchText, null)
        }
    }

    /**
     * Publish mode uses its own search use case; every outcome becomes ShowingSearchResults, so
     * errors and empty results look the same to the UI.
     */
    private suspend fun findCategoryByName(
        searchText: String,
        selectedCategory: AdCategory?
    ): IconCategoryPickerState {
        val searchResult = if (!isForPublish) {
            findCategoryByNameUseCase(searchText)
        } else {
            findCategoryByNameForPTAUseCase(searchText)
        }
        return when (searchResult) {
            is CategorySearchSuccessState -> ShowingSearchResults(
                searchText,
                searchResult.results,
                selectedCategory
            )
            is CategorySearchErrorState -> {
                // The error is only logged, and the user sees an empty result list.
                Timber.e(searchResult.throwable)
                ShowingSearchResults(searchText, emptyList(), selectedCategory)
            }
            is CategorySearchEmptyState -> ShowingSearchResults(searchText, emptyList(), selectedCategory)
        }
    }

    override fun onAttach() {
        loadCategories()
    }

    override fun onCategoryItemAction(category: AdCategory) {
        onCategoryClick(category)
    }

    override fun onScreenView() {
        categoryPickerTrackingCompanion.onScreenView(isForPublish)
    }

    /**
     * Search results always go back to the icon grid, even if they were started from a category
     * list. Only the icon grid closes the screen.
     */
    fun onBackPress() {
        categoryPickerTrackingCompanion.onBackPressed(iconCategoryPickerState, isForPublish)
        when (val currentState = iconCategoryPickerState) {
            is ShowingCategoryList -> onBackPressedShowingCategoryList(currentState)
            is ShowingIconCategories -> view.finish()
            is ShowingSearchResults -> {
                // Set directly without fetching aggregations, so this grid carries none.
                iconCategoryPickerState = ShowingIconCategories()
                updateView()
            }
        }
    }

    fun onIconCategoryClick(category: AdCategory, label: String) {
        categoryPickerTrackingCompanion.onIconCategorySelected(label, isForPublish)
        onCategoryClick(category)
    }

    fun onRetryClick() {
        loadCategories()
    }

    fun onSearchEditClick() {
        categoryPickerTrackingCompanion.onSearchEditClick(isForPublish)
    }

    /**
     * Skipped when already empty, which avoids launching a redundant search that would reset the
     * state.
     */
    fun onSearchValueCleared() {
        if (_searchValue.value.isNotEmpty()) {
            _searchValue.value = ""
            onSearchTextChangeAction()
        }
    }

    fun onSearchValueChanged(newValue: String) {
        // Blank-to-blank edits are ignored, so typing only spaces into an empty field does
        // nothing. Going from "car" to " " is still processed: it stores "" and the next search
        // treats it as a cleared search.
        if (_searchValue.value.isNotBlank() || newValue.isNotBlank()) {
            // Trimming removes outer whitespace and newlines, and the replace removes inner ones,
            // so "mo\nto " is stored as "moto".
            _searchValue.value = newValue.trim().replace("\n", "")
            onSearchTextChangeAction()
        }
    }

    /**
     * Needs categories to be loaded for the mapper to resolve the state's categories.
     */
    private fun updateView() {
        view.update(
            iconCategoryPickerViewModelMapper.map(
                categoryPickerState = iconCategoryPickerState,
                allCategories = categories,
                isForPublish = isForPublish
            )
        )
    }

    /**
     * Cancelling first means that when keystrokes come in fast, only the latest text's result
     * reaches iconCategoryPickerState.
     */
    private fun onSearchTextChangeAction() {
        getSearchCategoriesJob?.cancel()
        getSearchCategoriesJob = DispatchersProvider.presenterScope().launch {
            // The value is read when the coroutine runs, so it is the newest text even if it
            // changed after launch.
            iconCategoryPickerState = onSearchTextChange(_searchValue.value)
            updateView()
        }
    }
}
