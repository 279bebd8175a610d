/*
 * Builds a Koin module with two singletons: the wrapper implementation, whose three constructor
 * arguments Koin resolves by type, and the shared profiling instance from getInstance().
 */
package com.alberio.threatmetrix.di

import com.tortazo.threatmetrix.TMXProfiling
import com.alberio.threatmetrix.ThreatMetrixWrapper
import com.alberio.threatmetrix.ThreatMetrixWrapperImpl
import org.koin.core.module.Module
import org.koin.dsl.module

object ThreatMetrixModule {
    fun get(): Module = module {
        single<ThreatMetrixWrapper> { ThreatMetrixWrapperImpl(get(), get(), get()) }
        single<TMXProfiling> { TMXProfiling.getInstance() }
    }
}
