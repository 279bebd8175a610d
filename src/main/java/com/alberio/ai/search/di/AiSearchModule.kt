/*
 * Registers Koin bindings for AI search: one shared AiSearchApi built by ApiMSServiceBuilder for
 * Backend.MS_AI_SEARCH, and a repository that wraps that API.
 */
package com.alberio.ai.search.di

import com.alberio.ai.search.AiSearchRepository
import com.alberio.ai.search.data.AiSearchRepositoryImpl
import com.alberio.ai.search.data.api.AiSearchApi
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import org.koin.core.module.Module
import org.koin.dsl.module

val aiSearchModule: Module = module {
    single<AiSearchApi> {
        get<ApiMSServiceBuilder>().getService(
            AiSearchApi::class.java,
            Backend.MS_AI_SEARCH
        )
    }
    // Being a factory, this builds a new AiSearchRepositoryImpl on each request, and every one of
    // them gets the same single API.
    factory<AiSearchRepository> {
        AiSearchRepositoryImpl(
            get()
        )
    }
}
