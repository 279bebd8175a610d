/*
 * Fetches an experiment off the calling thread and reports the outcome through callbacks.
 * getExperiment returns as soon as its task is queued on executor, and that task calls the api
 * synchronously before queuing a second task on postExecutor.
 */
package com.fenlelia.eaast.internal.data

import com.fenlelia.eaast.internal.domain.Experiment
import com.fenlelia.eaast.internal.domain.ExperimentRepository
import com.fenlelia.eaast.internal.domain.fold
import java.util.concurrent.Executor

internal class ExperimentRepositoryImpl(
    private val api: ExperimentApi,
    private val executor: Executor,
    private val postExecutor: Executor
) : ExperimentRepository {

    override fun getExperiment(
        tenantId: String,
        areaId: String,
        sessionEnvironmentId: String?,
        userId: String?,
        additionalInfo: Map<String, String>,
        onSuccess: (Experiment) -> Unit,
        onFailure: (Throwable) -> Unit
    ) = executor.execute {
        val result = api.getExperiment(tenantId, areaId, sessionEnvironmentId, userId, additionalInfo)
        postExecutor.execute {
            // fold passes the Res to either onSuccess or onFailure, so the callbacks run only
            // through postExecutor.
            result.fold(onSuccess, onFailure)
        }
    }
}
