/*
 * Contract for fetching a tenant and area's experiment from optional participant ids and extra
 * info, wrapped in Res.
 */
package com.fenlelia.eaast.internal.data

import com.fenlelia.eaast.internal.domain.Experiment
import com.fenlelia.eaast.internal.domain.Res

interface ExperimentApi {

    fun getExperiment(
        tenantId: String,
        areaId: String,
        sessionEnvironmentId: String?,
        userId: String?,
        additionalInfo: Map<String, String>,
    ): Res<Experiment>
}
