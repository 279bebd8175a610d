/*
 * Builds the Koin dependency module for selling a car to a professional dealer. The five screen
 * view models are registered with viewModelOf, so Koin fills each constructor's parameters from
 * the container. The tracker and navigator are registered as factories. The module must be loaded
 * into the Koin application before any of these types can be injected.
 */
package com.alberio.features.sellcartoprofessionaldealer.di

import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerNavigator
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerNavigatorImpl
import com.alberio.features.sellcartoprofessionaldealer.tracking.SellCarToProfessionalDealerTracker
import com.alberio.features.sellcartoprofessionaldealer.ui.SellCarToProfessionalDealerViewModel
import com.alberio.features.sellcartoprofessionaldealer.ui.appointmentconfirmation.SellCarToProfessionalDealerAppointmentConfirmationViewModel
import com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer.SellCarToProfessionalDealerChooseDealerViewModel
import com.alberio.features.sellcartoprofessionaldealer.ui.landingpage.SellCarToProfessionalDealerLandingPageViewModel
import com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment.SellCarToProfessionalDealerMakeAppointmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object SellCarToProfessionalDealerModule {
    /**
     * Returns a new module object on every call rather than caching one.
     */
    fun get() = module {
        // viewModelOf keeps each instance in the requesting owner's view-model store, so it
        // survives configuration changes.
        viewModelOf(::SellCarToProfessionalDealerLandingPageViewModel)

        viewModelOf(::SellCarToProfessionalDealerChooseDealerViewModel)

        viewModelOf(::SellCarToProfessionalDealerMakeAppointmentViewModel)

        viewModelOf(::SellCarToProfessionalDealerAppointmentConfirmationViewModel)

        viewModelOf(::SellCarToProfessionalDealerViewModel)

        // factoryOf creates a new tracker for every injection, so no instance is shared.
        factoryOf(::SellCarToProfessionalDealerTracker)

        // bind lets callers ask for the Navigator interface and get this implementation. Without
        // it, only the concrete class would resolve.
        factoryOf(::SellCarToProfessionalDealerNavigatorImpl) bind
            SellCarToProfessionalDealerNavigator::class
    }
}
