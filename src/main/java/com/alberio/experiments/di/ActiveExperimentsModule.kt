/*
 * Koin module for the experiments that are currently active.
 */
package com.alberio.experiments.di

import com.fenlelia.android.abtesting.Experiment
import com.fenlelia.android.abtesting.ExperimentRunner
import com.alberio.experiments.activeExperiments.MyAdsCreditsCardExperiment
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object ActiveExperimentsModule {

    fun get(): Module = module {
        configureActiveExperiments()
    }

    private fun Module.configureActiveExperiments() {
        // factory creates a new experiment on each lookup. The bind makes it resolvable as
        // Experiment as well as its own type.
        factory {
            MyAdsCreditsCardExperiment(
                experimentRunner = get<ExperimentRunner>(),
            )
        } bind Experiment::class
    }
}
