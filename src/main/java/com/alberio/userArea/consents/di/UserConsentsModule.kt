/*
 * Registers Koin factories, so each injection gets a new presenter (four resolved dependencies) or
 * mapper.
 */
package com.alberio.userArea.consents.di

import com.alberio.userArea.consents.UserConsentMapper
import com.alberio.userArea.consents.UserConsentsPresenter

import org.koin.dsl.module

val userConsentsModule = module {
    factory { UserConsentsPresenter(get(), get(), get(), get()) }
    factory { UserConsentMapper() }
}
