/*
 * Fetches the integration provider list from the configuration agent and wraps the outcome in a
 * Result, so callers get a failure value instead of an exception.
 */
package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.common.data.agent.ConfigurationAgent
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

import java.util.concurrent.CancellationException

class IntegrationProviderList constructor(private val configurationAgent: ConfigurationAgent) {

    suspend fun execute(): Result<List<IntegrationProvider>> {
        return try {
            Result.success(configurationAgent.integrationProviderList())
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates rather than
            // being reported as an ordinary failure.
            if (throwable is CancellationException) {
                throw throwable
            }
            Result.failure(throwable)
        }
    }
}
