/*
 * Koin bindings for search: every request for a repository builds a new one from the shared
 * service and a new disk datasource, whose storage and time come from other modules.
 */
package com.alberio.shared.search.di

import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.shared.search.SearchFormDiskDatasource
import com.alberio.shared.search.SearchRepository
import com.alberio.shared.search.SearchService
import org.koin.dsl.module

val searcherModule = module {
    factory {
        SearchRepository(
            searchService = get(),
            searchFormDiskDatasource = get()
        )
    }

    // A single service instance is created through ApiServiceGenerator and reused by every
    // repository built here.
    single {
        get<ApiServiceGenerator>().getService(SearchService::class.java)
    }

    factory {
        SearchFormDiskDatasource(
            storage = get(),
            time = get()
        )
    }
}
