/*
 * Holds an experiment key paired with the variant assigned to it.
 */
package com.fenlelia.android.saitama.domain.experimentation

data class Experiment(
    val key: String,
    val variant: String,
)
