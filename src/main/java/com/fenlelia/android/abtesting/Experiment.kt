package com.fenlelia.android.abtesting

/**
 * An experiment with its variants, the first of which is the baseline.
 */
abstract class Experiment<T>(
    val experimentName: String,
    val experimentRunner: ExperimentRunner,
    val variants: List<ExperimentVariant<T>>,
) {
    /** The value of the variant the runner assigns. */
    val variant: T get() = experimentRunner.getVariant(this).value
}
