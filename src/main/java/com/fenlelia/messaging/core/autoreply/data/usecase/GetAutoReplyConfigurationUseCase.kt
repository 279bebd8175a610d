/*
 * Fetches the current user's auto-reply settings from the API and maps them into the domain model.
 * The user id lookup and the request both sit inside the try, so any exception they throw, except
 * cancellation, comes back as Result.failure.
 */
package com.fenlelia.messaging.core.autoreply.data.usecase

import com.fenlelia.messaging.core.autoreply.data.datasource.AutoReplyApiClient
import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyConfiguration
import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyScheduleType
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import java.util.concurrent.CancellationException

class GetAutoReplyConfigurationUseCase(
    private val autoReplyApiClient: AutoReplyApiClient,
    private val getUserIdUseCase: GetUserIdUseCase
) {
    suspend operator fun invoke(): Result<AutoReplyConfiguration> = try {
        val userId = getUserIdUseCase()

        val config = autoReplyApiClient.getAutoReplyConfig(userId)

        // Only the exact strings "immediate" and "timeframe" map to an enum value; any other
        // string, including one in a different letter case, yields a null schedule type.
        Result.success(
            AutoReplyConfiguration(
                enabled = config.enabled,
                message = config.message,
                scheduleType = when (config.scheduleType) {
                    "immediate" -> AutoReplyScheduleType.IMMEDIATE
                    "timeframe" -> AutoReplyScheduleType.TIMEFRAME
                    else -> null
                },
                timeframes = config.timeframes
            )
        )
    } catch (e: Throwable) {
        // Cancellation must propagate instead of being wrapped as a failure
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
