/*
 * Koin module for pay-per-ad data. It creates one PublicationRequirementsService from
 * ApiMSServiceBuilder for the MS_ADS backend, and one PayPerAdRepositoryImpl built with that
 * service.
 */
package com.alberio.payPerAd.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import com.alberio.payPerAd.PayPerAdRepositoryImpl
import com.alberio.payPerAd.service.PublicationRequirementsService
import com.alberio.payperad.repository.PayPerAdRepository
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object PayPerAdDataModule {

    fun get() = module {
        single {
            get<ApiMSServiceBuilder>().getService(PublicationRequirementsService::class.java, Backend.MS_ADS)
        }
        // bind lets callers resolve this singleton as PayPerAdRepository.
        singleOf(::PayPerAdRepositoryImpl) { bind<PayPerAdRepository>() }
    }
}
