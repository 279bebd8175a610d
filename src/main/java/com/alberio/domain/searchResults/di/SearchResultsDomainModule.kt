/*
 * Koin module that wires the search results domain: the repository gets its Retrofit service from
 * ApiServiceGenerator, while the use case and the transformation take their constructor arguments
 * from the graph.
 */
package com.alberio.domain.searchResults.di

import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.domain.searchResults.GetSearchResultsUseCase
import com.alberio.domain.searchResults.SearchResultsRepository
import com.alberio.domain.searchResults.api.SearchResultsApi
import com.alberio.domain.searchResults.internal.SearchResultsRepositoryImpl
import com.alberio.domain.searchResults.transformations.UpdateFavoriteStatusTransformation
import org.koin.core.module.Module
import org.koin.dsl.module

object SearchResultsDomainModule {
    fun get(): Module = module {
        // Declared as factories, so each injection builds a new instance instead of sharing one.
        factory<SearchResultsRepository> {
            SearchResultsRepositoryImpl(
                get<ApiServiceGenerator>().getService(SearchResultsApi::class.java),
                get(),
                get()
            )
        }
        factory { GetSearchResultsUseCase(get(), get(), get(), get(), get()) }
        factory { UpdateFavoriteStatusTransformation(get()) }
    }
}
