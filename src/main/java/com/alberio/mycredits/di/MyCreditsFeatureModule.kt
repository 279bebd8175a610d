/*
 * Declares the Koin bindings for the credits feature. The view model gets six dependencies that
 * Koin resolves from the graph. The use cases, tracker and navigator are factories, so each
 * injection gets a new instance.
 */
package com.alberio.mycredits.di

import com.alberio.mycredits.navigation.MyCreditsNavigatorImpl
import com.alberio.mycredits.tracking.MyCreditsTracker
import com.alberio.mycredits.ui.MyCreditsViewModel
import com.alberio.mycredits.usecase.GetCreditBalanceUseCase
import com.alberio.mycredits.usecase.GetCreditPurchasesUseCase
import com.alberio.mycredits.usecase.GetCreditTransactionsUseCase
import com.alberio.navigation.userArea.MyCreditsNavigator

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object MyCreditsFeatureModule {
    fun get() = module {
        viewModel {
            MyCreditsViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        factory { GetCreditBalanceUseCase(get()) }
        factory { GetCreditTransactionsUseCase(get()) }
        factory { GetCreditPurchasesUseCase(get(), get()) }
        factory { MyCreditsTracker(get()) }
        // This is bound to the interface type, so anything that asks for MyCreditsNavigator
        // receives this implementation.
        factory<MyCreditsNavigator> { MyCreditsNavigatorImpl(get(), get()) }
    }
}
