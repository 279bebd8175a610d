/*
 * Registers Koin bindings that wire the search carousel repository to a network service built
 * against the search backend.
 */
package com.alberio.data.ad.search.carousel.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.data.ad.search.carousel.SearchCarouselRepositoryImpl
import com.alberio.data.ad.search.carousel.service.SearchCarouselService
import com.alberio.domain.listing.data.SearchCarouselRepository
import com.alberio.environment.Backend
import org.koin.dsl.module

object SearchCarouselModule {

    fun get() = module {
        // Each injection gets a new repository, but they all share the single service instance
        // below.
        factory<SearchCarouselRepository> { SearchCarouselRepositoryImpl(get<SearchCarouselService>()) }
        single<SearchCarouselService> {
            get<ApiMSServiceBuilder>().getService(SearchCarouselService::class.java, Backend.MS_SEARCH)
        }
    }
}
