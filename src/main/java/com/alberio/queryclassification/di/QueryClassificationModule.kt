/*
 * Registers the query-classification dependencies in a Koin module. The Retrofit service is built
 * once from ApiMSServiceBuilder for the search backend. The repository is a singleton that gets
 * that service and a LocalCategoryRepository. The use case is recreated on every injection.
 */
package com.alberio.queryclassification.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import com.alberio.queryclassification.GetCategorySuggestionUseCase
import com.alberio.queryclassification.data.QueryClassificationRepository
import com.alberio.queryclassification.data.service.QueryClassificationService
import org.koin.core.module.Module
import org.koin.dsl.module

object QueryClassificationModule {

    fun get(): Module = module {
        single<QueryClassificationService> {
            get<ApiMSServiceBuilder>().getService(QueryClassificationService::class.java, Backend.MS_SEARCH)
        }
        single {
            QueryClassificationRepository(
                get(),
                get(),
            )
        }
        // factory gives a new use case per request, while the repository under it stays shared.
        factory {
            GetCategorySuggestionUseCase(
                get(),
                get(),
            )
        }
    }
}
