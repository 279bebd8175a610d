/*
 * Registers the Koin definitions for the icon category picker and its category recommender
 * screens. Koin builds each definition on request by resolving every `get()` from the types of the
 * constructor parameters. Most definitions are factories, so each injection receives a fresh
 * instance. Only the category event bus is shared across consumers. The presenter also needs
 * runtime values, so its caller must pass an `IconCategoryPickerParams` as a Koin parameter.
 */
package com.alberio.categorypicker.di

import com.alberio.category.entities.AdCategory
import com.alberio.categorypicker.IconCategoriesRepository
import com.alberio.categorypicker.IconCategoryPickerPresenter
import com.alberio.categorypicker.IconCategoryPickerViewModelMapper
import com.alberio.categorypicker.CategoryViewModelMapper
import com.alberio.categorypicker.events.CategoryPickerTrackingCompanion
import com.alberio.categorypicker.helpers.CategoryEventBus
import com.alberio.categorypicker.helpers.SelectedCategoryEventBus
import com.alberio.categorypicker.navigation.CategoryPickerNavigatorImpl
import com.alberio.categorypicker.navigation.IconCategoryPickerParams
import com.alberio.categorypicker.tracking.CategoryRecommenderTracker
import com.alberio.categorypicker.ui.recommender.CategoryRecommenderViewModel
import com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations.AICategoryRecommendationsViewModel
import com.alberio.categorypicker.ui.recommender.chooseCategory.ChooseCategoryViewModel
import com.alberio.categorypicker.ui.recommender.chooseCategoryGroup.ChooseCategoryGroupViewModel
import com.alberio.categorypicker.useCases.CategoryNameSearcher
import com.alberio.categorypicker.useCases.FindCategoryByNameForPTAUseCase
import com.alberio.categorypicker.useCases.FindCategoryByNameUseCase
import com.alberio.categorypicker.useCases.GetCategoriesForIconCategoryPickerUseCase
import com.alberio.categorypicker.useCases.GetCategorySearchResults
import com.alberio.categorypicker.useCases.SetInitialCategoryUseCase
import com.alberio.domain.searchResults.GetCategoryAggregationsUseCase
import com.alberio.navigation.common.CategoryPickerNavigator
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

object IconCategoryPickerFeatureModule {
    /**
     * With `createdAtStart = false`, loading this module builds nothing eagerly. Each instance is
     * created the first time it is requested.
     */
    fun get(): Module = module(createdAtStart = false) {
            // The single parameter is destructured as an `IconCategoryPickerParams`. A caller has
            // to supply it through `parametersOf` when requesting the presenter. Its five fields
            // are then forwarded unchanged to the builder below.
            factory<IconCategoryPickerPresenter> { (params: IconCategoryPickerParams) ->
                provideIconCategoryPickerPresenter(
                    params.isForPublish,
                    params.isNewNavigationAvailable,
                    params.initialCategoryId,
                    params.categoryRequestId,
                    params.onCategorySelectedForSearch
                )
            }

            factory {
                // Each of the five `get()` calls is resolved by the type of its constructor
                // parameter, so their order here carries no meaning. Any dependency type not
                // registered in a loaded module fails only at resolution time.
                GetCategoriesForIconCategoryPickerUseCase(
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }

            factory { GetCategoryAggregationsUseCase(get(), get(), get(), get()) }

            factory { SetInitialCategoryUseCase() }

            factory { FindCategoryByNameUseCase(get()) }

            factory { GetCategorySearchResults(get(), get()) }

            factory { CategoryNameSearcher() }

            factory { FindCategoryByNameForPTAUseCase(get()) }

            // `single` hands the same `SelectedCategoryEventBus` object to every consumer. Events
            // posted by one component can therefore reach the others through it.
            single<CategoryEventBus> { SelectedCategoryEventBus }

            factory { IconCategoryPickerViewModelMapper(get()) }
            factory { CategoryViewModelMapper() }

            factory { CategoryPickerTrackingCompanion(get(), get()) }

            factory<IconCategoriesRepository> { IconCategoriesRepository() }

            // The `bind` makes this factory also answer requests for the `CategoryPickerNavigator`
            // interface, not just the concrete class.
            factory {
                CategoryPickerNavigatorImpl(get(), get())
            } bind CategoryPickerNavigator::class

            factory {
                // View models are registered as plain factories, so every lookup constructs a new
                // one.
                CategoryRecommenderViewModel()
            }

            factory {
                ChooseCategoryGroupViewModel(get(), get())
            }

            factory {
                AICategoryRecommendationsViewModel(get(), get())
            }

            factory {
                ChooseCategoryViewModel(get(), get(), get(), get())
            }

            factory {
                CategoryRecommenderTracker(get(), get())
            }
        }

    /**
     * This builder is declared as a `Scope` extension so its `get()` calls resolve from the same
     * Koin scope as the requesting definition. It merges the five caller-supplied values with the
     * eight injected dependencies.
     */
    private fun Scope.provideIconCategoryPickerPresenter(
        isForPublish: Boolean,
        isNewNavigationAvailable: Boolean,
        initialCategoryId: String?,
        categoryRequestId: String?,
        onCategorySelectedForSearch: (AdCategory) -> Unit,
    ): IconCategoryPickerPresenter {
        // Arguments are positional, so the caller-supplied values must stay in the constructor's
        // parameter order.
        return IconCategoryPickerPresenter(
            isForPublish,
            isNewNavigationAvailable,
            initialCategoryId,
            categoryRequestId,
            onCategorySelectedForSearch,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
