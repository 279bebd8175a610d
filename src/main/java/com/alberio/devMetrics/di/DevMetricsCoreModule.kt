package com.alberio.devMetrics.di

import com.alberio.devMetrics.DevMetricsTracker
import com.alberio.devMetrics.TimberDevMetricsTracker
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Provides the one dev metrics tracker of the app.
 */
object DevMetricsCoreModule {
    fun get(): Module = module {
        single<DevMetricsTracker> { TimberDevMetricsTracker() }
    }
}
