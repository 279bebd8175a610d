/*
 * Registers Koin bindings for category recommendation: a service built against the ads backend and
 * one shared repository.
 */
package com.alberio.data.categoryrecommender.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.data.categoryrecommender.network.CategoryRecommenderService
import com.alberio.data.categoryrecommender.repository.CategoryRecommenderRepositoryImpl
import com.alberio.domain.categoryrecommender.repository.CategoryRecommenderRepository
import com.alberio.environment.Backend
import org.koin.dsl.bind
import org.koin.dsl.module

object CategoryRecommenderDataModule {

    fun get() = module {
        single<CategoryRecommenderService> {
            get<ApiMSServiceBuilder>().getService(CategoryRecommenderService::class.java, Backend.MS_ADS)
        }
        // The bind call also exposes this singleton under the domain interface, so lookups by
        // either type get the same object, and get() supplies the service above.
        single { CategoryRecommenderRepositoryImpl(get()) } bind CategoryRecommenderRepository::class
    }
}
