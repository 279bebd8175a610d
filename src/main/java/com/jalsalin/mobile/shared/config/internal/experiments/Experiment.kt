package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentConfig

/**
 * Implement this interface in order to apply the given experiment to the config.
 * An experiment should both modify the config (if active), as well as apply the experiment's targeting.
 */
fun interface Experiment {
    /**
     * Apply an experiment to a config, as well attach the necessary targeting.
     *
     * @param config The config before the experiment is applied
     * @param experiment The experiment configuration
     * @return The config with the experiment attached
     */
    fun apply(
        config: FuseConfig,
        experiment: FuseExperimentConfig
    ): FuseConfig
}
