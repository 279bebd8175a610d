/*
 * Registers the pay-per-ad requirement use cases in Koin as factories, so every injection gets a
 * new instance.
 */
package com.alberio.payperad.di

import com.alberio.payperad.GetActivationRequirementsUseCase
import com.alberio.payperad.GetPublicationRequirementsUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object PayPerAdDomainModule {

    fun get(): Module = module {
        factoryOf(::GetPublicationRequirementsUseCase)
        factoryOf(::GetActivationRequirementsUseCase)
    }
}
