/*
 * Registers the ad-listing data layer in a Koin module. It holds one shared AdListService, built
 * by ApiMSServiceBuilder against the MS_SEARCH backend, and creates a fresh AdListRepositoryImpl
 * for every AdListMsRepository request.
 */
package com.alberio.data.ad.listing.di

import com.alberio.ad.repo.AdListCache
import com.alberio.adList.AdListMsRepository
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.core.dates.Time
import com.alberio.data.ad.listing.AdListRepositoryImpl
import com.alberio.data.ad.listing.service.AdListService
import com.alberio.environment.Backend
import com.alberio.experiments.featureFlags.ZeroResultAdListingFeatureFlag

import org.koin.dsl.module

@Suppress("LongParameterList")
object AdListModule {

    fun get() = module {
        single {
            get<ApiMSServiceBuilder>()
                .getService(
                    AdListService::class.java,
                    Backend.MS_SEARCH
                )
        }
        // factory, unlike single, builds a new repository per injection. The service, cache, Time
        // and feature flag are resolved from the Koin graph at that moment.
        factory<AdListMsRepository> {
            AdListRepositoryImpl(
                adListService = get<AdListService>(),
                adListCache = get<AdListCache>(),
                time = get<Time>(),
                zeroResultAdListingFeatureFlag = get<ZeroResultAdListingFeatureFlag>()
            )
        }
    }
}
