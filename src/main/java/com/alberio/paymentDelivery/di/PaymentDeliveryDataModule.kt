/*
 * Builds a Koin module that registers the shipping, promotions and payment API services, each made
 * by a shared ApiMSServiceBuilder for its own backend.
 */
package com.alberio.paymentDelivery.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import com.alberio.paymentDelivery.payment.PaymentService
import com.alberio.paymentDelivery.promotions.PromotionsService
import com.alberio.paymentDelivery.shipping.ShippingService
import org.koin.dsl.module

object PaymentDeliveryDataModule {

    /**
     * Each single is built once per Koin container on first request, and resolution needs
     * ApiMSServiceBuilder from another loaded module.
     */
    fun get() = module {
        single { get<ApiMSServiceBuilder>().getService(ShippingService::class.java, Backend.MS_SHIPPING) }
        single { get<ApiMSServiceBuilder>().getService(PromotionsService::class.java, Backend.MS_PROMOTIONS) }
        single { get<ApiMSServiceBuilder>().getService(PaymentService::class.java, Backend.MS_WALLET) }
    }
}
