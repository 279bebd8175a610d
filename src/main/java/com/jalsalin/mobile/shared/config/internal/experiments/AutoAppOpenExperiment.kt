/*
 * Experiment that attaches its targeting and then switches auto App Open on or off by the
 * experiment's active flag.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.FuseAutoAppOpenConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentConfig

/**
 * An experiment and configuration override for auto App Open ads.
 */
class AutoAppOpenExperiment : Experiment {
    override fun apply(
        config: FuseConfig,
        experiment: FuseExperimentConfig
    ): FuseConfig {
        val newConfig = config.applyExperimentTargeting(experiment)

        // An inactive experiment clears any auto App Open config.
        return newConfig.copy(
            autoAppOpen = when {
                experiment.isActive -> {
                    // An existing auto App Open config is kept. Otherwise one is built from the
                    // code of the first zone flagged as App Open, with a 1000 ms load timeout.
                    newConfig.autoAppOpen ?: FuseAutoAppOpenConfig(
                        config.zones.find { it.isAppOpen }?.code.orEmpty(),
                        timeout = 1000L
                    )
                }
                else -> null
            }
        )
    }

    companion object
}
