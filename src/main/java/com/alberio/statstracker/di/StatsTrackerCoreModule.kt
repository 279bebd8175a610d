/*
 * Registers the stats-tracking dependencies in a Koin module. Service interfaces are singletons,
 * each built once from an API builder, while the repositories and StatsTracker are factories
 * created anew on every injection. Constructor arguments are resolved by type through get(), so
 * AdStatsRepository receives the two singleton services declared here. Resolution fails unless
 * Koin also has definitions for ApiServiceGenerator, ApiV3ServiceBuilder and ApiMSServiceBuilder.
 */
package com.alberio.statstracker.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.apiClient.ApiV3ServiceBuilder
import com.alberio.environment.Backend
import com.alberio.statstracker.StatsTracker
import com.alberio.statstracker.contactTracking.ContactTrackingRepository
import com.alberio.statstracker.contactTracking.ContactTrackingService
import com.alberio.statstracker.repository.AdInteractionsService
import com.alberio.statstracker.repository.AdStatsRepository
import com.alberio.statstracker.repository.AdStatsService
import org.koin.dsl.module

object StatsTrackerCoreModule {
    fun get() = module {
        factory { AdStatsRepository(get(), get()) }
        single { provideAdStatsService(get()) }
        single { provideAdInteractionsService(get()) }
        factory { StatsTracker(get(), get(), get()) }
        single { provideContactTrackingService(get()) }
        factory { ContactTrackingRepository(get()) }
    }

    private fun provideAdStatsService(apiServiceGenerator: ApiServiceGenerator): AdStatsService {
        return apiServiceGenerator.getService(AdStatsService::class.java)
    }

    /**
     * Unlike AdStatsService, which comes from the plain generator, this service and
     * AdInteractionsService are bound to an explicit Backend: MS_CONTACT here and MONOLITH for
     * interactions.
     */
    private fun provideContactTrackingService(apiMSServiceBuilder: ApiMSServiceBuilder): ContactTrackingService {
        return apiMSServiceBuilder.getService(
            ContactTrackingService::class.java,
            Backend.MS_CONTACT
        )
    }

    private fun provideAdInteractionsService(apiV3ServiceBuilder: ApiV3ServiceBuilder): AdInteractionsService {
        return apiV3ServiceBuilder.getService(AdInteractionsService::class.java, Backend.MONOLITH)
    }
}
