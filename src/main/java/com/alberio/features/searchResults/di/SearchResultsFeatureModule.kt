/*
 * Builds the Koin module for search results. The mapper, the location label builder, the lists' ad
 * card mappers and both view factory builders are factories, so each request gets a new instance.
 * The mapper's get() resolves a new AdLocationLabelBuilder, which in turn pulls two repositories
 * from the graph.
 */
package com.alberio.features.searchResults.di

import com.alberio.adList.SearchResultsLogicModule
import com.alberio.adList.ui.NewSearchResultsViewModel
import com.alberio.adListCommon.delegate.AdCardListViewModelDelegate
import com.alberio.adListCommon.delegate.PaginatedListViewModelDelegate
import com.alberio.adListCommon.ui.AdListPresenterStateRenderer
import com.alberio.adListCommon.ui.errors.AdListErrorHandler
import com.alberio.adListCommon.viewModel.mapper.AdCardTypeSolver
import com.alberio.adListCommon.viewModel.mapper.AdCarouselParamsLabelBuilder
import com.alberio.adListCommon.viewModel.mapper.AdJobTypeLabelBuilder
import com.alberio.adListCommon.viewModel.mapper.AdLocationLabelBuilder
import com.alberio.adListCommon.viewModel.mapper.AdParamsLabelBuilder
import com.alberio.adListCommon.viewModel.mapper.AdPostedDateLabelBuilder
import com.alberio.adListCommon.viewModel.mapper.AdToAdCardViewModelMapper
import com.alberio.adListCommon.viewModel.mapper.AdViewModelMapper
import com.alberio.features.searchResults.mapper.SearchResultToViewModelMapper
import com.alberio.features.searchResults.ui.events.SearchResultsEventProcessor
import com.alberio.features.searchResults.ui.views.helper.SearchResultsItemViewFactoryBuilder
import com.alberio.features.searchResults.ui.views.helper.SearchResultsViewTypeFactoryBuilder
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

object SearchResultsFeatureModule {

    fun get(): Module = module {
        includes(SearchResultsLogicModule.get())
        factory { SearchResultsItemViewFactoryBuilder() }
        factory { SearchResultsViewTypeFactoryBuilder() }
        // Each paginated list (home, favourites) keeps its own paging state.
        factory { PaginatedListViewModelDelegate() }
        factory { AdCardListViewModelDelegate(get(), get()) }

        // A single instance per Koin context, so every injection point shares the same processor
        // and any state it holds.
        single { SearchResultsEventProcessor() }

        factory { SearchResultToViewModelMapper(get()) }
        factory { AdLocationLabelBuilder(get(), get()) }
        // The ad card mappers of the lists (home, favourites, recommended, search results), which
        // their row mappers take and no other module builds.
        factory { AdViewModelMapper(get(), get(), get(), get()) }
        factory { AdToAdCardViewModelMapper(get(), get(), get(), get(), get(), get()) }
        factory { AdParamsLabelBuilder() }
        factory { AdCarouselParamsLabelBuilder() }
        factory { AdJobTypeLabelBuilder(get()) }
        factory { AdPostedDateLabelBuilder(get()) }
        factory { AdCardTypeSolver(get()) }
        // The state renderer of the View ad lists (home, favourites, recommended, user ads) and its
        // error handler, which no other module builds.
        factory { AdListPresenterStateRenderer(get(), get(), get()) }
        factory { AdListErrorHandler() }

        // The compose search results screen's view model (NewSearchResultsWithViewModelFragment);
        // its SearchResultsParams come from the fragment's parametersOf.
        viewModel { params ->
            NewSearchResultsViewModel(
                params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
    }
}
