/*
 * Builds a Koin module that wires the recommender: one shared service instance created for the
 * related-items backend, and a fresh repository per injection with its constructor arguments
 * resolved from the graph.
 */
package com.alberio.data.ad.recommender.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.data.ad.recommender.RecommendedAdListRepositoryImpl
import com.alberio.data.ad.recommender.service.RecommendedAdListService
import com.alberio.environment.Backend
import com.alberio.recommededAdList.RecommendedAdListRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object RecommendedAdListModule {

    private fun Module.configureModule() {
        single<RecommendedAdListService> {
            get<ApiMSServiceBuilder>().getService(RecommendedAdListService::class.java, Backend.RELATED_ITEMS)
        }

        factoryOf(::RecommendedAdListRepositoryImpl) bind RecommendedAdListRepository::class
    }

    /**
     * Each call to get returns a new module definition.
     */
    fun get() = module { configureModule() }
}
