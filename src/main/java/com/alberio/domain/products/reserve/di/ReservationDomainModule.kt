/*
 * Registers the reservation feature's dependencies in a Koin module. The service is built from the
 * shared service builder. The repository, both use cases and the tracking helper get their
 * constructor arguments by type from the graph through get().
 */
package com.alberio.domain.products.reserve.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.domain.products.reserve.repository.ReservationRepository
import com.alberio.domain.products.reserve.repository.ReservationService
import com.alberio.domain.products.reserve.tracking.AdReservationTrackingHelper
import com.alberio.domain.products.reserve.usecase.ReleaseAdUseCase
import com.alberio.domain.products.reserve.usecase.ReserveAdUseCase
import com.alberio.environment.Backend

import org.koin.dsl.module

object ReservationDomainModule {
    operator fun invoke() = module {
        factory<ReservationService> {
            get<ApiMSServiceBuilder>().getService(ReservationService::class.java, Backend.MS_ADS)
        }

        // This is declared single so every consumer shares one repository instance. The factories
        // around it build a new object each time one is requested.
        single {
            ReservationRepository(get(), get())
        }

        factory {
            ReserveAdUseCase(get(), get())
        }

        factory {
            ReleaseAdUseCase(get(), get())
        }

        factory {
            AdReservationTrackingHelper(get(), get())
        }
    }
}
