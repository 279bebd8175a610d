/*
 * Result of an experiment lookup: an on/off flag plus optional content.
 */
package com.fenlelia.eaast.internal.domain

data class Experiment(
    val enabled: Boolean,
    val content: ExperimentContent?
)
