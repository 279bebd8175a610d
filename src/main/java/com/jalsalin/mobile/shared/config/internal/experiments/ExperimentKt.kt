/*
 * Shared targeting step run by each experiment. It returns a config copy whose zones carry the
 * experiment's targeting.
 */
@file:JvmName("ExperimentKt")

package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseExperimentConfig
import com.jalsalin.mobile.shared.config.models.addTargeting

/**
 * Apply the config targeting of a given experiment to the config.
 * @receiver The config to add experiment targeting to
 */
fun FuseConfig.applyExperimentTargeting(
    experiment: FuseExperimentConfig
): FuseConfig {
    // Targeting values come from the publication id and the active flag. They are added to the
    // waterfall only for a non-negative weight, so a weight of 0 still counts.
    val targeting = experiment.targeting(publicationId, experiment.isActive)
    return copy(
        zones = zones.addTargeting(
            targeting,
            shouldAdd = experiment.weight >= 0
        )
    )
}
