/*
 * Test runner whose getVariant ignores the experiment's real assignment and returns the variant at
 * the ordinal of a settable StubVariant.
 */
package com.fenlelia.android.abtesting.debug

import com.fenlelia.android.abtesting.Experiment
import com.fenlelia.android.abtesting.ExperimentRunner
import com.fenlelia.android.abtesting.ExperimentVariant

/**
 * Fake implementation of [ExperimentRunner]
 */
class StubExperimentRunner : ExperimentRunner {

    var selectedVariant: StubVariant = StubVariant.BASELINE

    /**
     * Returns the variant at the position of [selectedVariant]
     */
    override fun <T> getVariant(experiment: Experiment<T>): ExperimentVariant<T> {
        // BASELINE maps to index 0. Choosing D for an experiment with three variants throws, with
        // a message that reports variant 4 when only 3 are available.
        return experiment.variants.getOrNull(selectedVariant.ordinal)
            ?: throw IllegalStateException("Requested variant ${selectedVariant.ordinal + 1} for ${experiment.experimentName}" +
                    " when only ${experiment.variants.size} are available")
    }

}
