package com.alberio.paymentDelivery.di

import com.alberio.domain.common.shipping.NavigateToPaymentAndDeliveryUseCase
import com.alberio.domain.common.shipping.OfferTrackingIdGenerator
import com.alberio.domain.common.ad.GetShippingServiceTypeUseCase
import com.alberio.paymentDelivery.offer.GetOfferDetailUseCase
import com.alberio.paymentDelivery.offer.GetWismoTimelineUseCase
import com.alberio.paymentDelivery.shipping.GetShippingServiceTypeUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/** The payment and delivery use cases that other features call (ad detail, chat). */
object PaymentDeliveryDomainModule {

    fun get(): Module = module {
        factoryOf(::NavigateToPaymentAndDeliveryUseCase)
        factoryOf(::OfferTrackingIdGenerator)
        factoryOf(::GetOfferDetailUseCase)
        factoryOf(::GetWismoTimelineUseCase)
        factoryOf(::GetShippingServiceTypeUseCaseImpl) bind GetShippingServiceTypeUseCase::class
    }
}
