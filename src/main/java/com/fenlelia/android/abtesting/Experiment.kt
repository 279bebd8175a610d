package com.fenlelia.android.abtesting

/**
 * An experiment named [name] with its [variants]; [variant] is the value of the variant that
 * [experimentRunner] picks, asked on each read.
 */
abstract class Experiment<T>(
    name: String,
    private val experimentRunner: ExperimentRunner,
    val variants: List<ExperimentVariant<T>>
) {
    val experimentName: String = name

    val variant: T
        get() = experimentRunner.getVariant(this).value
}
