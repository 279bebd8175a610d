/*
 * Experiment with no config changes of its own: it only attaches the experiment's targeting,
 * whether active or not.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentConfig

class PreloadingExperiment : Experiment {
    override fun apply(
        config: FuseConfig,
        experiment: FuseExperimentConfig
    ): FuseConfig {
        return config.applyExperimentTargeting(experiment)
    }
}
