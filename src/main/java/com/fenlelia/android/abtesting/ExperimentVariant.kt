package com.fenlelia.android.abtesting

/**
 * A named variant of an experiment holding its value.
 */
data class ExperimentVariant<T>(val name: String, val value: T)
