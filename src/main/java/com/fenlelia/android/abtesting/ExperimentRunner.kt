package com.fenlelia.android.abtesting

/**
 * Picks the variant of an [Experiment] that applies to this user.
 */
interface ExperimentRunner {
    fun <T> getVariant(experiment: Experiment<T>): ExperimentVariant<T>
}
