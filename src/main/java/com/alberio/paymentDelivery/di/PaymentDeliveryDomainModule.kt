package com.alberio.paymentDelivery.di

import com.alberio.domain.common.shipping.NavigateToPaymentAndDeliveryUseCase
import com.alberio.domain.common.shipping.OfferTrackingIdGenerator
import com.alberio.domain.common.ad.GetShippingServiceTypeUseCase
import com.alberio.paymentDelivery.makeOffer.GetPreviewSummaryDataUseCase
import com.alberio.paymentDelivery.makeOffer.MakeBuyerOfferUseCase
import com.alberio.paymentDelivery.makeOffer.MakeBuyerOfferUseCaseV2
import com.alberio.paymentDelivery.offer.AcceptBuyerOfferUseCase
import com.alberio.paymentDelivery.offer.AcceptSellerOfferUseCase
import com.alberio.paymentDelivery.offer.AcceptSellerOfferUseCaseV2
import com.alberio.paymentDelivery.offer.GetOfferDetailUseCase
import com.alberio.paymentDelivery.offer.GetWismoTimelineUseCase
import com.alberio.paymentDelivery.offer.RejectSellerOfferUseCase
import com.alberio.paymentDelivery.offer.SetLastSelectedShipmentMethodUseCase
import com.alberio.paymentDelivery.offer.WithdrawOfferUseCase
import com.alberio.paymentDelivery.shipping.GetShippingServiceTypeUseCaseImpl
import com.alberio.paymentDelivery.steps.allOk.ConfirmProductIsOkUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/** The payment and delivery use cases that other features call (ad detail, chat) and the offer detail, summary and all-ok screens take. */
object PaymentDeliveryDomainModule {

    fun get(): Module = module {
        factoryOf(::NavigateToPaymentAndDeliveryUseCase)
        factoryOf(::OfferTrackingIdGenerator)
        factoryOf(::GetOfferDetailUseCase)
        factoryOf(::GetWismoTimelineUseCase)
        factoryOf(::GetShippingServiceTypeUseCaseImpl) bind GetShippingServiceTypeUseCase::class
        factoryOf(::AcceptSellerOfferUseCase)
        factoryOf(::AcceptSellerOfferUseCaseV2)
        factoryOf(::AcceptBuyerOfferUseCase)
        factoryOf(::RejectSellerOfferUseCase)
        factoryOf(::SetLastSelectedShipmentMethodUseCase)
        factoryOf(::WithdrawOfferUseCase)
        factoryOf(::ConfirmProductIsOkUseCase)
        factoryOf(::GetPreviewSummaryDataUseCase)
        factoryOf(::MakeBuyerOfferUseCase)
        factoryOf(::MakeBuyerOfferUseCaseV2)
    }
}
