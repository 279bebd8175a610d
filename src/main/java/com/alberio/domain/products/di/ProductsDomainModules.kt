/*
 * Gathers the Koin modules of the products domain into one list so that they can be loaded
 * together.
 */
package com.alberio.domain.products.di

import com.alberio.domain.products.ads.di.ProductAdsDomainModule
import com.alberio.domain.products.purchase.di.PurchaseDomainModule
import com.alberio.domain.products.reserve.di.ReservationDomainModule
import com.alberio.domain.products.sellCarToProfessionalDealer.di.SellCarToProfessionalDealerModule
import org.koin.core.module.Module
import unnamed.PurchaseRepositoriesModule

object ProductsDomainModules {

    fun get(): List<Module> {
        return listOf(
            PurchaseDomainModule.get(),
            ReservationDomainModule(),
            ProductAdsDomainModule.get(),
            PurchaseRepositoriesModule.get(),
            SellCarToProfessionalDealerModule.get(),
        )
    }
}
