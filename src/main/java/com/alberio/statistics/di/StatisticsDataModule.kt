/*
 * Wires the statistics data layer in Koin: one shared StatisticsRepositoryImpl exposed as
 * StatisticsRepository, and one StatisticsService built by ApiMSServiceBuilder against the MS_ADS
 * backend.
 */
package com.alberio.statistics.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import com.alberio.statistics.network.StatisticsService
import com.alberio.statistics.repositories.StatisticsRepository
import com.alberio.statistics.repositories.StatisticsRepositoryImpl
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

internal object StatisticsDataModule {
    fun get() = module {
        // bind lets injections of the StatisticsRepository interface receive this singleton.
        singleOf(::StatisticsRepositoryImpl) bind StatisticsRepository::class

        single {
            get<ApiMSServiceBuilder>().getService(
                StatisticsService::class.java,
                Backend.MS_ADS
            )
        }
    }
}
