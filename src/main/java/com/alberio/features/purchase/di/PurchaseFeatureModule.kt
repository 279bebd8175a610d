/*
 * Registers the purchase feature's dependencies with Koin. The Play Services client is bound to
 * its interface, and the client and tracking helper are factories, so each request gets a new
 * instance. The products view model's eight constructor arguments all come from the graph.
 */
package com.alberio.features.purchase.di

import com.alberio.domain.products.purchase.billing.playservices.GooglePlayServicesClient
import com.alberio.domain.products.purchase.billing.playservices.PlayServicesClient
import com.alberio.features.purchase.products.tracking.PurchasableProductsTrackingHelper
import com.alberio.features.purchase.products.ui.PurchasableProductsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal object PurchaseFeatureModule {
    fun get() = module {
        factory<PlayServicesClient> { GooglePlayServicesClient(get()) }
        factory { PurchasableProductsTrackingHelper(get()) }

        viewModel { PurchasableProductsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
