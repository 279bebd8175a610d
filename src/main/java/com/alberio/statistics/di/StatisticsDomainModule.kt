/*
 * Registers GetMyAdStatsUseCaseImpl as a factory, so each request for the GetMyAdStatsUseCase
 * interface gets a new instance, with constructor arguments resolved by Koin.
 */
package com.alberio.statistics.di

import com.alberio.statistics.usecases.GetMyAdStatsUseCase
import com.alberio.statistics.usecases.GetMyAdStatsUseCaseImpl
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

internal object StatisticsDomainModule {
    fun get() = module {
        factoryOf(::GetMyAdStatsUseCaseImpl) bind GetMyAdStatsUseCase::class
    }
}
