/*
 * Koin module that gives a fresh SendNew2FACodeUseCase on each injection, with its constructor
 * arguments resolved from other definitions.
 */
package com.alberio.twoFactorAuthentication.di

import com.alberio.twoFactorAuthentication.SendNew2FACodeUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object TwoFactorAuthenticationDomainModule {
    fun get(): Module = module {
        factoryOf(::SendNew2FACodeUseCase)
    }
}
