/*
 * Wires the pickup points chain with Koin: the presenter gets the use case, the use case gets the
 * repository, and the repository gets the service. Each factory builds a new instance per request,
 * while the service is created once and shared.
 */
package com.alberio.pickuppoints.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import com.alberio.navigation.paymentAndDelivery.PickupPointsNavigator
import com.alberio.pickuppoints.PickupPointsPresenter
import com.alberio.pickuppoints.data.PickupPointsRepository
import com.alberio.pickuppoints.data.PickupPointsService
import com.alberio.pickuppoints.navigation.PickupPointsNavigatorImpl
import com.alberio.pickuppoints.usecases.GetCorreosPickupPointsUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object PickupPointsModule {

    fun get(): Module = module {
        factory {
            GetCorreosPickupPointsUseCase(
                repository = get()
            )
        }
        factory {
            PickupPointsRepository(
                service = get()
            )
        }
        factory {
            PickupPointsPresenter(
                getCorreosPickupPointsUseCase = get(),
                locationRepository = get()
            )
        }
        // bind makes a request for the PickupPointsNavigator interface return this implementation.
        factory {
            PickupPointsNavigatorImpl()
        } bind PickupPointsNavigator::class
        // Built from the ApiMSServiceBuilder in the graph and pointed at the MS_SHIPPING backend.
        single {
            get<ApiMSServiceBuilder>().getService(PickupPointsService::class.java, Backend.MS_SHIPPING)
        }
    }
}
