/*
 * Registers the multi-option filter's dependencies with Koin: the search view model, the use case
 * that builds its first UI state, and the navigator. The view model gets that use case through
 * get(), so the use case must be registered wherever this module is loaded.
 */
package com.alberio.ui.multioptionfilter.di

import com.alberio.navigation.multiOptionFilter.MultiOptionNavigator
import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationData
import com.alberio.ui.multioptionfilter.navigation.MultiOptionNavigatorImpl
import com.alberio.ui.multioptionfilter.usecases.BuildMultiOptionFilterInitialUiStateUseCase
import com.alberio.ui.multioptionfilter.viewmodels.MultiOptionFilterSearchViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

@Suppress("ktlint:standard:filename")
object MultiOptionFilterModule {
    fun get(): Module = module {
        // The navigation data is supplied as the first parameter when the view model is requested
        viewModel { (navigationData: MultiOptionPickerNavigationData) ->
            MultiOptionFilterSearchViewModel(
                data = navigationData,
                buildMultiOptionFilterInitialUiStateUseCase = get()
            )
        }
        // factoryOf makes a new use case on each request and fills its constructor from the graph.
        factoryOf(::BuildMultiOptionFilterInitialUiStateUseCase)
        // Bound only as the interface type, so a request for MultiOptionNavigatorImpl itself would
        // not resolve here.
        factory<MultiOptionNavigator> { MultiOptionNavigatorImpl() }
    }
}
