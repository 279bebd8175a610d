package com.fenlelia.android.abtesting

/**
 * Experiment with a baseline and two variants; subclasses map the assigned variant to a result.
 */
abstract class ABCExperiment(
    experimentRunner: ExperimentRunner,
    experimentName: String,
    baseVariationName: String,
    bVariationName: String,
    cVariationName: String
) : Experiment<ABCVariant>(
    name = experimentName,
    experimentRunner = experimentRunner,
    variants = listOf(
        ExperimentVariant(name = baseVariationName, value = ABCVariant.BASELINE),
        ExperimentVariant(name = bVariationName, value = ABCVariant.B),
        ExperimentVariant(name = cVariationName, value = ABCVariant.C)
    )
) {
    abstract fun getResult(): Any
}
