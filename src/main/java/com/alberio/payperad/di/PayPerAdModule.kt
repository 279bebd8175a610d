/*
 * Provides the dependencies of the activate-ad checkout screen to Koin; every binding except the
 * view model builds a fresh instance per request.
 */
package com.alberio.payperad.di

import com.alberio.domain.products.purchase.GetPayPerAdProductUseCase
import com.alberio.domain.products.purchase.PurchaseProductUseCase
import com.alberio.domain.products.purchase.RedeemLocalPendingPurchaseUseCase
import com.alberio.domain.products.purchase.billing.BillingClientUiComponent
import com.alberio.payperad.checkout.ActivateAdCheckoutViewModel
import com.alberio.payperad.checkout.tracking.ActivateAdCheckoutTracker
import com.alberio.payperad.navigation.ActivateAdCheckoutNavigation
import com.alberio.payperad.navigation.ActivateAdCheckoutNavigationImpl
import androidx.lifecycle.SavedStateHandle
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

object PayPerAdModule {

    fun get(): Module = module {
        // Bound to the interface so that consumers requesting ActivateAdCheckoutNavigation receive
        // this implementation.
        factory { ActivateAdCheckoutNavigationImpl() }.bind<ActivateAdCheckoutNavigation>()
        factoryOf(::ActivateAdCheckoutTracker)
        // Declared with viewModel so the instance is tied to its owner's lifecycle, and Koin
        // supplies the SavedStateHandle below from that owner.
        viewModel {
            // Dependencies are passed by position, so their order must match the constructor's
            // parameter order.
            ActivateAdCheckoutViewModel(
                get<BillingClientUiComponent>(),
                get<GetPayPerAdProductUseCase>(),
                get<PurchaseProductUseCase>(),
                get<RedeemLocalPendingPurchaseUseCase>(),
                get<SavedStateHandle>(),
                get<ActivateAdCheckoutTracker>()
            )
        }
    }
}
