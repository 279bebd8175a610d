/*
 * Registers the ad-quality dependencies with Koin: a shared logger, a single service instance
 * built for the frontend backend, and a new provider and repository on each injection.
 */
package com.alberio.ui.adQuality.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.core.errors.Logger
import com.alberio.core.errors.TimberLogger
import com.alberio.environment.Backend
import com.alberio.ui.adQuality.logic.AdQualityRepository
import com.alberio.ui.adQuality.logic.AdQualityService
import com.alberio.ui.adQuality.logic.LocalResourceProvider
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

val adQualityModule = module {
    // Bound to Logger so requests for the interface receive this singleton.
    single { TimberLogger() } bind Logger::class
    factoryOf(::LocalResourceProvider)
    single {
        // Needs an ApiMSServiceBuilder resolvable from the Koin graph when first requested.
        get<ApiMSServiceBuilder>().getService(AdQualityService::class.java, Backend.FRONTEND)
    }
    // factoryOf resolves constructor parameters from the graph each time.
    factoryOf(::AdQualityRepository)
}
