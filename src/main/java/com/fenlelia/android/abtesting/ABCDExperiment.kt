package com.fenlelia.android.abtesting

/**
 * Use this class only if you're sure you will need 4 variants.
 * If you're not sure, use the [Experiment] class with your own variant values,
 * it's easier to add/remove a variant.
 *
 * @param experimentRunner The ExperimentRunner used to run every experiment.
 * @param name The name of the experiment. Used to identify the experiment.
 * @param baselineName The name of the Baseline variant. Used to identify the baseline variant.
 */
abstract class ABCDExperiment(
    experimentRunner: ExperimentRunner,
    name: String,
    baselineName: String,
    variantBName: String,
    variantCName: String,
    variantDName: String
) : Experiment<ABCDVariant>(
    name = name,
    experimentRunner = experimentRunner,
    variants = listOf(
        ExperimentVariant(name = baselineName, value = ABCDVariant.BASELINE),
        ExperimentVariant(name = variantBName, value = ABCDVariant.B),
        ExperimentVariant(name = variantCName, value = ABCDVariant.C),
        ExperimentVariant(name = variantDName, value = ABCDVariant.D)
    )
)
