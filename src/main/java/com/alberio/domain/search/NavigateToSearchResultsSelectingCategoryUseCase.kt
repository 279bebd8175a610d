package com.alberio.domain.search

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.navigation.ads.SearchResultsNavigator
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.common.CategoryPickerNavigator
import com.alberio.navigation.common.ElementSelectedCallbackData
import com.alberio.navigation.common.OnElementSelectedCallback
import com.alberio.navigation.common.SelectedCategory
import io.reactivex.rxjava3.core.Completable

/**
 * Opens the search results of a category. With a category id it goes there at once; without one it
 * first opens the category picker and goes on with the category chosen there (none chosen: nothing).
 */
class NavigateToSearchResultsSelectingCategoryUseCase(
    private val categoryPickerNavigator: CategoryPickerNavigator,
    private val updateSearchCategoryUseCase: UpdateSearchCategoryUseCase,
    private val searchResultsNavigator: SearchResultsNavigator
) {
    operator fun invoke(
        view: NavigationAwareComponent,
        searchResultsParams: SearchResultsParams,
        categoryId: String? = null
    ): Completable = if (categoryId != null) {
        navigateToSearchResults(searchResultsParams, view, categoryId)
    } else {
        completableNavigation {
            categoryPickerNavigator.navigateToCategoryPicker(
                navigationAwareComponent = view,
                forPublish = false,
                initialCategoryId = null,
                onCategorySelected = OnElementSelectedCallback<ElementSelectedCallbackData> { value, navigationAwareComponent ->
                    onCategorySelected(searchResultsParams, value.selectedCategory, navigationAwareComponent)
                }
            )
        }
    }

    private fun onCategorySelected(
        searchResultsParams: SearchResultsParams,
        selectedCategory: SelectedCategory,
        navigationAwareComponent: NavigationAwareComponent
    ): Completable = when (selectedCategory) {
        SelectedCategory.None -> Completable.complete()
        is SelectedCategory.Some -> navigateToSearchResults(searchResultsParams, navigationAwareComponent, selectedCategory.categoryId)
    }

    private fun navigateToSearchResults(
        searchResultsParams: SearchResultsParams,
        navigationAwareComponent: NavigationAwareComponent,
        categoryId: String
    ): Completable = updateSearchCategoryUseCase(categoryId, searchResultsParams)
        .andThen(completableNavigation { searchResultsNavigator.navigateToSearchResults(navigationAwareComponent, searchResultsParams) })
}
