/*
 * Koin module for the shared experiment setup: the experiment manager, the feature flag runner and
 * the experiment runner, each a single instance. Both runners are built the same way. The
 * cookie-compliant runner is taken from the graph and wrapped in a provider together with
 * SharedPreferences. The object returned by provide() is then what gets registered. Context,
 * ExperimentViewedTracker, SharedPreferences and both cookie-compliant runners must be resolvable
 * from the Koin graph when these definitions are first requested.
 */
package com.alberio.experiments.di

import android.content.Context
import android.content.SharedPreferences
import com.fenlelia.android.abtesting.ExperimentRunner
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.analytics.optimizely.abtesting.CookieCompliantExperimentRunner
import com.fenlelia.android.analytics.optimizely.abtesting.CookieCompliantFeatureFlagRunner
import com.alberio.experiments.ExperimentManager
import com.alberio.experiments.ExperimentViewedTracker
import com.alberio.experiments.internal.ExperimentManagerImpl
import com.alberio.experiments.internal.ExperimentRunnerProvider
import com.alberio.experiments.internal.FeatureFlagRunnerProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object CommonExperimentsModule {

    fun get(): Module = module {
        configureCommonExperiments()
    }

    private fun Module.configureCommonExperiments() {
        // The instance is created lazily on the first request and then shared.
        single<ExperimentManager> {
            ExperimentManagerImpl(
                context = get<Context>(),
                experimentViewedTracker = get<ExperimentViewedTracker>(),
            )
        }

        single<FeatureFlagRunner> {
            val featureFlagRunner = get<CookieCompliantFeatureFlagRunner>()
            FeatureFlagRunnerProvider(
                cookieCompliantFeatureFlagRunner = featureFlagRunner,
                sharedPreferences = get<SharedPreferences>(),
            ).provide()
        }

        // Experiments such as MyAdsCreditsCardExperiment get this provided runner, not the raw
        // cookie-compliant one.
        single<ExperimentRunner> {
            val experimentRunner = get<CookieCompliantExperimentRunner>()
            ExperimentRunnerProvider(
                cookieCompliantExperimentRunner = experimentRunner,
                sharedPreferences = get<SharedPreferences>(),
            ).provide()
        }
    }
}
