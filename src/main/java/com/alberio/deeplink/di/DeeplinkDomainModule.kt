/*
 * Builds a Koin module that registers the three deeplink use cases as factories, so every
 * injection gets a fresh instance with its constructor arguments resolved from the graph.
 */
package com.alberio.deeplink.di

import com.alberio.deeplink.GetRedirectUriUseCase
import com.alberio.deeplink.SaveSearchFiltersByUrlUseCase
import com.alberio.deeplink.SetSaveSearchAsCurrentSearchUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object DeeplinkDomainModule {
    fun get() = module {
        declareDomainBeans()
    }

    private fun Module.declareDomainBeans() {
        factoryOf(::GetRedirectUriUseCase)
        factoryOf(::SaveSearchFiltersByUrlUseCase)
        factoryOf(::SetSaveSearchAsCurrentSearchUseCase)
    }
}
