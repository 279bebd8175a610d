/*
 * Builds the Koin module for the item-condition filter: a view model bound to the navigation data
 * it is opened with, plus factories for the initial-UI-state use case and the navigator. When the
 * view model is created, Koin resolves the use case, and the use case in turn resolves a string
 * resources repository, which must already be in the Koin graph at that point.
 */
package com.alberio.features.itemconditionfilter.di

import com.alberio.features.itemconditionfilter.navigation.ItemConditionNavigatorImpl
import com.alberio.features.itemconditionfilter.usecases.BuildItemConditionFilterInitialUiStateUseCase
import com.alberio.features.itemconditionfilter.viewmodels.ItemConditionFilterSearchViewModel
import com.alberio.navigation.itemcondition.ItemConditionNavigator
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationData
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

object ItemConditionFilterModule {
    /**
     * Each call builds a new Module instance, which the caller then loads into Koin.
     */
    fun get(): Module = module {
        registerDefinitions()
    }

    private fun Module.registerDefinitions() {
        // The navigation data is passed as the first definition parameter
        viewModel { (navigationData: ItemConditionPickerNavigationData) -> createSearchViewModel(navigationData) }
        // As a factory, a new use case is built each time it is resolved, so no state is shared
        // between view models.
        factory<BuildItemConditionFilterInitialUiStateUseCase> { createInitialUiStateUseCase() }
        factory<ItemConditionNavigator> { createNavigator() }
    }

    private fun Scope.createSearchViewModel(navigationData: ItemConditionPickerNavigationData): ItemConditionFilterSearchViewModel {
        // The get() here resolves the use case from the factory registered above.
        return ItemConditionFilterSearchViewModel(
            data = navigationData,
            buildItemConditionFilterInitialUiStateUseCase = get()
        )
    }

    private fun Scope.createInitialUiStateUseCase(): BuildItemConditionFilterInitialUiStateUseCase {
        // The repository type is inferred from the constructor parameter; if no definition for it
        // is loaded, resolution fails.
        return BuildItemConditionFilterInitialUiStateUseCase(
            stringResourcesRepository = this.get()
        )
    }

    private fun Scope.createNavigator(): ItemConditionNavigator {
        // The navigator needs no dependencies, and a new instance is created on every resolution.
        return ItemConditionNavigatorImpl()
    }
}
