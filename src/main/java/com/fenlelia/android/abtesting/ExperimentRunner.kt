package com.fenlelia.android.abtesting

/**
 * Picks the variant of an experiment that applies to the current user.
 */
interface ExperimentRunner {
    fun <T> getVariant(experiment: Experiment<T>): ExperimentVariant<T>
}
