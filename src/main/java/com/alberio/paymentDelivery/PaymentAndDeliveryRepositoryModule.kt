/*
 * Registers one shared PaymentAndDeliveryRepositoryImpl with Koin under both repository
 * interfaces, so every injection point receives the same instance.
 */
package com.alberio.paymentDelivery

import com.alberio.wallet.data.OngoingOrdersRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.binds
import org.koin.dsl.module

object PaymentAndDeliveryRepositoryModule {
    fun get() = module {
        singleOf(::PaymentAndDeliveryRepositoryImpl) binds arrayOf(
            PaymentAndDeliveryRepository::class,
            OngoingOrdersRepository::class
        )
    }
}
