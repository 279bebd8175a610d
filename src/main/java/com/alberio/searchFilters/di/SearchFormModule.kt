/*
 * Builds a Koin module that registers the search-form presenter factory, tracking, event
 * transformer, view-model mappers and remote field-data use case as factories. Every constructor
 * argument is resolved by type through get() from the loaded definitions.
 */
package com.alberio.searchFilters.di

import androidx.compose.runtime.internal.StabilityInferred

import com.alberio.formbuilder.usecases.GetRemoteFieldDataUseCase
import com.alberio.searchFilters.events.FormBuilderSearchToSearchEventTransformer
import com.alberio.searchFilters.logic.SearchResultCountViewModelMapper
import com.alberio.searchFilters.tracking.NewSearchTrackingCompanion
import com.alberio.searchFilters.ui.SearchFormBuilderPresenterFactory
import com.alberio.searchFilters.ui.viewModel.SearchInfoViewModelMapper

import org.koin.core.module.Module
import org.koin.dsl.module

@StabilityInferred(parameters = 1)
object SearchFormModule {

    fun get(): Module = module {
        // A factory definition builds a new instance on every injection, so no instance is shared
        // or kept between screens.
        factory {
            SearchFormBuilderPresenterFactory(
                get(),
                get(),
                get(),
                get()
            )
        }
        factory {
            NewSearchTrackingCompanion(
                get(),
                get(),
                get()
            )
        }
        factory {
            FormBuilderSearchToSearchEventTransformer(
                get(),
                get(),
                get()
            )
        }
        // All four arguments are resolved by type, so each parameter type needs exactly one
        // matching definition among the loaded modules.
        factory { SearchInfoViewModelMapper(get(), get(), get(), get()) }
        factory {
            SearchResultCountViewModelMapper(
                get(),
                get()
            )
        }
        factory { GetRemoteFieldDataUseCase(get()) }
    }
}
