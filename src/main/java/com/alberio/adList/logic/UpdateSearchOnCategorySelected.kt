/*
 * Reacts to a category picked on a selection screen. With no category it completes at once;
 * otherwise it updates the current search's category. Only after that update completes does it
 * open search results as root navigation in the context handed to onSelected.
 */
package com.alberio.adList.logic

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.domain.search.UpdateSearchCategoryUseCase
import com.alberio.navigation.Navigator
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.ads.SuggesterUsageParams
import com.alberio.navigation.common.ElementSelectedCallbackData
import com.alberio.navigation.common.OnElementSelectedCallback
import com.alberio.navigation.common.SelectedCategory
import io.reactivex.rxjava3.core.Completable

class UpdateSearchOnCategorySelected(
    private val navigator: Navigator,
    private val updateSearchCategoryUseCase: UpdateSearchCategoryUseCase,
) : OnElementSelectedCallback<ElementSelectedCallbackData> {

    override fun onSelected(value: ElementSelectedCallbackData, newNavigationContext: NavigationAwareComponent): Completable =
        when (val selectedCategory = value.selectedCategory) {
            // No category was chosen, so the search is left untouched and no navigation happens.
            SelectedCategory.None -> Completable.complete()
            is SelectedCategory.Some -> updateSearchCategoryAndNavigate(selectedCategory, newNavigationContext)
        }

    /**
     * andThen starts navigation only once the category update completes, so an error from the
     * update skips navigation and reaches the subscriber.
     */
    private fun updateSearchCategoryAndNavigate(value: SelectedCategory.Some, newNavigationContext: NavigationAwareComponent): Completable =
        updateSearchCategoryUseCase(value.categoryId, SearchResultsParams.fromFilters)
            .andThen(navigateToNewSearch(newNavigationContext))

    private fun navigateToNewSearch(newNavigationContext: NavigationAwareComponent): Completable =
        completableNavigation {
            // Passes no suggester usage and the Other origin, and asks for root navigation in the
            // new context.
            navigator.navigateToSearchResults(
                navigationAwareComponent = newNavigationContext,
                searchResultsParams = SearchResultsParams(
                    suggesterUsageParams = SuggesterUsageParams.None,
                    origin = SearchOrigin.Other,
                ),
                replacing = true,
            )
        }
}
