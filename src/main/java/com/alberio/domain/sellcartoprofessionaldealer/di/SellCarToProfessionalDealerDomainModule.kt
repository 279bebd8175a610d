/*
 * Registers the sell-car-to-professional-dealer use cases with Koin so that callers can inject
 * them by interface. get() wraps defineBindings in a new Koin module. Each definition there is a
 * factory that builds an Impl from dependencies found in the container and binds it to its
 * interface. Nothing is built when the module is created, because the lambdas run only when a use
 * case is requested. Every dependency a constructor asks for must therefore be declared in some
 * module loaded with this one, or resolution fails at that moment.
 */
package com.alberio.domain.sellcartoprofessionaldealer.di

import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.BuildAppointmentConfirmationAttributesUseCase
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.BuildAppointmentConfirmationAttributesUseCaseImpl
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.SubmitSellCarToProfessionalDealerAppraisalUseCase
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.SubmitSellCarToProfessionalDealerAppraisalUseCaseImpl
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.SubmitSellCarToProfessionalDealerPendingAppraisalUseCase
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.SubmitSellCarToProfessionalDealerPendingAppraisalUseCaseImpl
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.GetSellCarToProfessionalDealerDealersUseCase
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.GetSellCarToProfessionalDealerDealersUseCaseImpl
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.UpdateSellCarToProfessionalDealerPhoneNumberUseCase
import com.alberio.domain.sellcartoprofessionaldealer.choosedealer.UpdateSellCarToProfessionalDealerPhoneNumberUseCaseImpl
import com.alberio.domain.sellcartoprofessionaldealer.common.BuildSellCarToProfessionalDealerFormDataUseCase
import com.alberio.domain.sellcartoprofessionaldealer.common.BuildSellCarToProfessionalDealerFormDataUseCaseImpl
import com.alberio.domain.sellcartoprofessionaldealer.common.GetSellCarToProfessionalDealerInstantOfferUseCase
import com.alberio.domain.sellcartoprofessionaldealer.common.GetSellCarToProfessionalDealerInstantOfferUseCaseImpl
import com.alberio.domain.sellcartoprofessionaldealer.common.GetSellCarToProfessionalDealerPendingCarSimulationUseCase
import com.alberio.domain.sellcartoprofessionaldealer.common.GetSellCarToProfessionalDealerPendingCarSimulationUseCaseImpl
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerAppraisalDataUseCase
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerAppraisalDataUseCaseImpl
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerCarDataUseCase
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerCarDataUseCaseImpl
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerCarVersionsUseCase
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerCarVersionsUseCaseImpl
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerLandingPageDataUseCase
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.GetSellCarToProfessionalDealerLandingPageDataUseCaseImpl
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.BuildSellCarToProfessionalDealerAppointmentsUseCase
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.BuildSellCarToProfessionalDealerAppointmentsUseCaseImpl
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.ScheduleSellCarToProfessionalDealerDateUseCase
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.ScheduleSellCarToProfessionalDealerDateUseCaseImpl

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Holds no state; its only job is to hand out the module.
 */
object SellCarToProfessionalDealerDomainModule {
  /**
   * Each call builds a new Module. The module DSL's receiver is passed to defineBindings, so the
   * definitions sit in a plain function rather than inside the lambda.
   */
  fun get(): Module = module { defineBindings(this) }

  /**
   * Declaration order here has no meaning. The get() calls inside the lambdas are resolved when a
   * use case is injected, not when these lines run.
   */
  private fun defineBindings(module: Module) {
      // factory returns a new instance on every resolution, so no use case object is shared
      // between callers. bind adds the interface as a secondary type, and the Impl class stays the
      // primary type under which the definition is registered.
      module.factory { GetSellCarToProfessionalDealerCarDataUseCaseImpl(get()) } bind GetSellCarToProfessionalDealerCarDataUseCase::class
      module.factory { GetSellCarToProfessionalDealerCarVersionsUseCaseImpl(get()) } bind GetSellCarToProfessionalDealerCarVersionsUseCase::class
      // Each get() is resolved by the type Kotlin infers from the matching constructor parameter,
      // so these three calls can resolve three different dependencies. If the constructor's
      // parameter list changes, the number of get() calls here must change with it.
      module.factory { GetSellCarToProfessionalDealerLandingPageDataUseCaseImpl(get(), get(), get()) } bind GetSellCarToProfessionalDealerLandingPageDataUseCase::class
      module.factory { GetSellCarToProfessionalDealerAppraisalDataUseCaseImpl(get()) } bind GetSellCarToProfessionalDealerAppraisalDataUseCase::class
      module.factory { GetSellCarToProfessionalDealerDealersUseCaseImpl(get()) } bind GetSellCarToProfessionalDealerDealersUseCase::class
      module.factory { UpdateSellCarToProfessionalDealerPhoneNumberUseCaseImpl(get()) } bind UpdateSellCarToProfessionalDealerPhoneNumberUseCase::class
      module.factory { BuildSellCarToProfessionalDealerAppointmentsUseCaseImpl(get()) } bind BuildSellCarToProfessionalDealerAppointmentsUseCase::class
      module.factory { ScheduleSellCarToProfessionalDealerDateUseCaseImpl(get()) } bind ScheduleSellCarToProfessionalDealerDateUseCase::class
      // Two constructor dependencies, each taken from the container at the moment this use case is
      // created.
      module.factory { BuildAppointmentConfirmationAttributesUseCaseImpl(get(), get()) } bind BuildAppointmentConfirmationAttributesUseCase::class
      module.factory { SubmitSellCarToProfessionalDealerAppraisalUseCaseImpl(get()) } bind SubmitSellCarToProfessionalDealerAppraisalUseCase::class
      module.factory { GetSellCarToProfessionalDealerInstantOfferUseCaseImpl(get()) } bind GetSellCarToProfessionalDealerInstantOfferUseCase::class
      // This is the widest constructor in the module, with four resolved dependencies. If any of
      // them has no definition, the error appears only when this use case is first requested, not
      // when the module loads.
      module.factory { BuildSellCarToProfessionalDealerFormDataUseCaseImpl(get(), get(), get(), get()) } bind BuildSellCarToProfessionalDealerFormDataUseCase::class
      module.factory { GetSellCarToProfessionalDealerPendingCarSimulationUseCaseImpl(get()) } bind GetSellCarToProfessionalDealerPendingCarSimulationUseCase::class
      // Like every binding above, this one can be requested either by the interface or by the Impl
      // type, and each request builds a new instance.
      module.factory { SubmitSellCarToProfessionalDealerPendingAppraisalUseCaseImpl(get()) } bind SubmitSellCarToProfessionalDealerPendingAppraisalUseCase::class
  }
}
