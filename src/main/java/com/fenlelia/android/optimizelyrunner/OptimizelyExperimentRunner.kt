/*
 * Picks an experiment variant by activating the experiment on the container's Optimizely client
 * with the current user id and attributes, then matching the returned variation key against the
 * variant names.
 */
package com.fenlelia.android.optimizelyrunner

import com.fenlelia.android.abtesting.Experiment
import com.fenlelia.android.abtesting.ExperimentRunner
import com.fenlelia.android.abtesting.ExperimentVariant

class OptimizelyExperimentRunner(
    private val userIdProvider: OptimizelyUserIdProvider,
    private val attributesProvider: OptimizelyAttributesProvider,
    private val clientContainer: OptimizelyClientContainer = OptimizelyClientContainer.DEFAULT
) : ExperimentRunner {

    override fun <T> getVariant(experiment: Experiment<T>): ExperimentVariant<T> {

        val variation = clientContainer.optimizelyInstance
            .activate(
                experiment.experimentName,
                userIdProvider.userId,
                attributesProvider.attributes
            )

        // A null variation falls back to the first listed variant, so the variants must not be
        // empty; a key that matches no variant name throws IllegalStateException.
        variation?.let { optimizelyVariation ->
            return experiment.variants.firstOrNull { it.name == optimizelyVariation.key }
                ?: throw IllegalStateException(
                    "Received variation <${optimizelyVariation.key}> doesn't exist in the " +
                        "Experiment variants <${experiment.variants}>"
                )
        } ?: return experiment.variants.first()
    }
}
