/*
 * Holds the values serialized into an experiment request's JSON body.
 */
package com.fenlelia.eaast.internal.data

internal data class ExperimentRequestBody(
    val sessionEnvironmentId: String?,
    val userId: String?,
    val additionalInfo: Map<String, String>
)
