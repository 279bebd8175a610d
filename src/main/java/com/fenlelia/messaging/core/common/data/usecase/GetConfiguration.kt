/*
 * Fetches the configuration from the agent and wraps the outcome in a Result, turning failures
 * into values instead of thrown exceptions.
 */
package com.fenlelia.messaging.core.common.data.usecase

import com.fenlelia.messaging.core.common.data.agent.ConfigurationAgent
import com.fenlelia.messaging.core.common.data.model.Configuration

import java.util.concurrent.CancellationException

class GetConfiguration(private val configurationAgent: ConfigurationAgent) {

    suspend fun execute(): Result<Configuration> =
        @Suppress("TooGenericExceptionCaught")
        try {
            Result.success(configurationAgent.configuration())
        } catch (@Suppress("TooGenericExceptionCaught") e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
}
