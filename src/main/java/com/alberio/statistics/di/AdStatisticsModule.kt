/*
 * Provides a Koin factory for AdStatisticsPresenter; callers must pass the ad id as a parameter,
 * and other dependencies come from Koin.
 */
package com.alberio.statistics.di

import com.alberio.statistics.AdStatisticsPresenter
import org.koin.dsl.module

object AdStatisticsModule {
    fun get() = module {
        factory { (adId: String) ->
            AdStatisticsPresenter(
                adId = adId,
                sessionRepository = get(),
                getMyAdStatsUseCase = get(),
                navigator = get(),
                trackingDispatcher = get(),
            )
        }
    }
}
