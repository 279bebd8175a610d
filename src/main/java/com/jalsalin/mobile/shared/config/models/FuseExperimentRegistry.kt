/*
 * Maps experiment names to Experiment implementations and decides on each call which of them run.
 * activateConfigs walks the registered experiments, not the config list, so a config entry whose
 * name is not registered is ignored. Every registered experiment appears in the result, active or
 * not.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.config.internal.experiments.AdaptiveInlineExperiment
import com.jalsalin.mobile.shared.config.internal.experiments.AutoAppOpenExperiment
import com.jalsalin.mobile.shared.config.internal.experiments.Experiment
import com.jalsalin.mobile.shared.config.internal.experiments.PreloadingExperiment

class FuseExperimentRegistry {

    private val experiments = mutableMapOf<String, Experiment>()

    fun activateConfigs(
        experimentConfigs: List<FuseExperimentConfig>?,
        overrides: Map<String, Boolean>?
    ): Map<FuseExperimentConfig, Experiment> {
        val activatedExperiments = mutableMapOf<FuseExperimentConfig, Experiment>()

        experiments.forEach { (name, experiment) ->
            // Registered experiments missing from the config are only active when overridden
            val config = experimentConfigs
                ?.firstOrNull { it.name == name }
                ?.apply { isActive = overrides?.get(name) ?: shouldApply() }
                ?: FuseExperimentConfig(name, name, -1).apply {
                    isActive = overrides?.get(name) ?: false
                }

            activatedExperiments[config] = experiment
        }

        return activatedExperiments
    }

    fun register(name: String, experiment: Experiment) {
        // Registering a name again replaces the earlier experiment.
        experiments[name] = experiment
    }

    companion object {
        /**
         * A shared registry with the three built-in experiments already registered.
         */
        val INSTANCE = FuseExperimentRegistry().apply {
            register("preloading", PreloadingExperiment())
            register("adaptiveinline", AdaptiveInlineExperiment())
            register("autoappopen", AutoAppOpenExperiment())
        }
    }
}
