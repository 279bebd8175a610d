/*
 * Turns a click on an active search filter item into a Completable by dispatching on the view
 * model's concrete type. Plain and range filters are removed through the removal use case, and the
 * filters button opens the search filters screen. Changeable filters are routed by id to their own
 * change use case or to the category picker. Every tracking call sits in doOnComplete, so an event
 * is sent only after the returned Completable completes, and never when it errors.
 */
package com.alberio.adList.logic

import com.alberio.adList.viewmodel.ActiveSearchFilterItemViewModel
import com.alberio.adList.viewmodel.ChangeableFilterViewModel
import com.alberio.adList.viewmodel.FiltersButtonViewModel
import com.alberio.adList.viewmodel.RangeSearchFilterViewModel
import com.alberio.adList.viewmodel.SearchFilterViewModel
import com.alberio.category.data.KnownCategories
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.navigation.Navigator
import com.alberio.navigation.search.AfterSearchNavigationParams
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.adList.SearchResultsFiltersButtonClicked
import com.alberio.tracking.events.search.ActiveFiltersTrackingEvent
import io.reactivex.rxjava3.core.Completable

class OnActiveSearchFilterClickedAction(
    private val navigator: Navigator,
    private val removeActiveSearchFilterUseCase: RemoveActiveSearchFilterUseCase,
    private val updateSearchOnCategorySelected: UpdateSearchOnCategorySelected,
    private val changeActiveSellerTypeFilterUseCase: ChangeActiveSellerTypeFilterUseCase,
    private val changeActiveProvinceFilterUseCase: ChangeActiveProvinceFilterUseCase,
    private val changeActiveLocationFilterUseCase: ChangeActiveLocationFilterUseCase,
    private val changeActiveItemConditionFilterUseCase: ChangeActiveItemConditionFilterUseCase,
    private val trackingDispatcher: TrackingDispatcher
) {
    /**
     * The when has no else branch, so it compiles only while these four types cover every subtype
     * of ActiveSearchFilterItemViewModel. A new subtype must be handled here.
     */
    operator fun invoke(navigationAwareComponent: NavigationAwareComponent, viewModel: ActiveSearchFilterItemViewModel): Completable =
        when (viewModel) {
            is SearchFilterViewModel -> onSearchFilterClicked(viewModel)
            is RangeSearchFilterViewModel -> onRangeSearchFilterClicked(viewModel)
            is FiltersButtonViewModel -> onFiltersButtonClick(navigationAwareComponent, viewModel.vertical)
            is ChangeableFilterViewModel -> onChangeableFilterClicked(navigationAwareComponent, viewModel)
        }

    private fun onSearchFilterClicked(viewModel: SearchFilterViewModel): Completable {
        // A plain filter is removed by its id alone.
        return removeActiveSearchFilterUseCase(viewModel.id)
            .doOnComplete { trackOnActiveFilterClicked(viewModel.trackingLabel, viewModel.vertical) }
    }

    private fun onRangeSearchFilterClicked(viewModel: RangeSearchFilterViewModel): Completable {
        // A range filter passes the whole view model to the removal use case instead of only its
        // id.
        return removeActiveSearchFilterUseCase(viewModel)
            .doOnComplete { trackOnActiveFilterClicked(viewModel.trackingLabel, viewModel.vertical) }
    }

    private fun onFiltersButtonClick(component: NavigationAwareComponent, vertical: Vertical): Completable {
        // FINISH is passed as the after-search behaviour of the filters screen. This button sends
        // its own SearchResultsFiltersButtonClicked event instead of ActiveFiltersTrackingEvent.
        return completableNavigation {
            navigator.navigateToSearchFilters(component, AfterSearchNavigationParams.FINISH)
        }
            .doOnComplete { trackingDispatcher.trackEvent(SearchResultsFiltersButtonClicked(vertical)) }
    }

    private fun onChangeableFilterClicked(component: NavigationAwareComponent, viewModel: ChangeableFilterViewModel): Completable {
        // The id is matched against the companion constants. An unmatched id reaches error(),
        // which throws IllegalStateException synchronously while invoke is running, so the caller
        // gets an exception rather than an erroring Completable.
        return when (viewModel.id) {
            LOCATION -> changeActiveLocationFilterUseCase(
                component,
                viewModel
            )
                .doOnComplete { trackOnActiveFilterClicked(viewModel.trackingLabel, viewModel.vertical) }
            // The category branch tracks only after the picker navigation completes. Applying the
            // chosen category is left to the updateSearchOnCategorySelected callback.
            CATEGORY -> onCategoryFilterClick(component, viewModel)
                .doOnComplete { trackOnActiveFilterClicked(viewModel.trackingLabel, viewModel.vertical) }
            PROVINCE -> changeActiveProvinceFilterUseCase(component)
                .doOnComplete { trackOnActiveFilterClicked(viewModel.trackingLabel, viewModel.vertical) }
            SELLER_TYPE -> changeActiveSellerTypeFilterUseCase(component)
                .doOnComplete { trackOnActiveFilterClicked(viewModel.trackingLabel, viewModel.vertical) }
            ITEM_CONDITION -> changeActiveItemConditionFilterUseCase(component, viewModel)
                .doOnComplete { trackOnActiveFilterClicked(viewModel.trackingLabel, viewModel.vertical) }
            else -> error(
                "onChangeableFilterClicked with ${viewModel.id} not handled"
            )
        }
    }

    private fun onCategoryFilterClick(component: NavigationAwareComponent, viewModel: ChangeableFilterViewModel): Completable {
        return completableNavigation {
            this.navigator.navigateToCategoryPicker(
                navigationAwareComponent = component,
                forPublish = false,
                initialCategoryId = viewModel.value.takeUnless { it.isNullOrEmpty() } ?: KnownCategories.ALL_CATEGORIES.id,
                onCategorySelected = updateSearchOnCategorySelected
            )
        }
    }

    /**
     * The label may be null and is forwarded to the event as it is.
     */
    private fun trackOnActiveFilterClicked(trackingLabel: String?, vertical: Vertical) {
        trackingDispatcher.trackEvent(ActiveFiltersTrackingEvent(trackingLabel, vertical))
    }

    /**
     * These values must equal the ids carried by ChangeableFilterViewModel, because any id not
     * listed here ends in the error branch.
     */
    companion object {
        private const val SELLER_TYPE = "vendedor"
        private const val PROVINCE = "province"
        private const val CATEGORY = "cat"
        private const val ITEM_CONDITION = "itemCondition"
        private const val LOCATION = "location"
    }
}
