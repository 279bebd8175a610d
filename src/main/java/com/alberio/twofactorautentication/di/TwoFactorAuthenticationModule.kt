/*
 * Koin module that registers the screen's navigator, bound to its interface, and its view model.
 */
package com.alberio.twofactorautentication.di

import com.alberio.twofactorautentication.TwoFactorAuthenticationNavigator
import com.alberio.twofactorautentication.TwoFactorAuthenticationNavigatorImpl
import com.alberio.twofactorautentication.TwoFactorAuthenticationViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

object TwoFactorAuthenticationModule {

    fun get() = module {
        // Each lookup returns the same object instance.
        factory {
            TwoFactorAuthenticationNavigatorImpl
        } bind TwoFactorAuthenticationNavigator::class

        // Koin resolves SendNew2FACodeUseCase from the graph.
        viewModelOf(::TwoFactorAuthenticationViewModel)
    }
}
