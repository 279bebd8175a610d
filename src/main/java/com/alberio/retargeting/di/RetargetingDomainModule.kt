/*
 * Registers the five retargeting use cases with Koin. Each one is created fresh on every
 * injection, with its constructor arguments taken from whatever modules are loaded beside this
 * one.
 */
package com.alberio.retargeting.di

import com.alberio.retargeting.GetFavoriteNoContactedAdsUseCase
import com.alberio.retargeting.GetFavoriteStateChangedAdsUseCase
import com.alberio.retargeting.GetPriceDropAdsUseCase
import com.alberio.retargeting.GetRecentlyViewedAdsUseCase
import com.alberio.retargeting.GetRelatedFavoriteAdsUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object RetargetingDomainModule {
    fun get(): Module {
        return module {
            // factoryOf resolves every constructor parameter from the container, so one missing
            // binding makes that use case fail when it is requested. Factories keep no instance
            // between requests.
            factoryOf(::GetRecentlyViewedAdsUseCase)
            factoryOf(::GetPriceDropAdsUseCase)
            factoryOf(::GetRelatedFavoriteAdsUseCase)
            factoryOf(::GetFavoriteNoContactedAdsUseCase)
            factoryOf(::GetFavoriteStateChangedAdsUseCase)
        }
    }
}
