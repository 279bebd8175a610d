/*
 * Asynchronous experiment lookup by tenant and area; the result arrives through the success or
 * failure callback, not as a return value.
 */
package com.fenlelia.eaast.internal.domain

interface ExperimentRepository {
    fun getExperiment(
        tenantId: String,
        areaId: String,
        sessionEnvironmentId: String?,
        userId: String?,
        additionalInfo: Map<String, String>,
        onSuccess: (Experiment) -> Unit,
        onFailure: (Throwable) -> Unit
    )
}
