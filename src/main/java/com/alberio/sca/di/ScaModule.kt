/*
 * Builds the Koin module for the seller identity screens: the form view model and a navigator
 * exposed under its interface.
 */
package com.alberio.sca.di

import com.alberio.sca.ScaNavigator
import com.alberio.sca.VerifySellerIdentityFormViewModel
import com.alberio.sca.navigation.ScaNavigatorImpl
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object ScaModule {
    fun get(): Module {
        return module {
            viewModelOf(::VerifySellerIdentityFormViewModel)
            // factoryOf gives every injection a new ScaNavigatorImpl, and bind lets callers ask
            // for it as ScaNavigator.
            factoryOf(::ScaNavigatorImpl) bind ScaNavigator::class
        }
    }
}
