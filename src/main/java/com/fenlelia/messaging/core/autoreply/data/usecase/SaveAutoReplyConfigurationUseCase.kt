/*
 * Validates an auto-reply configuration and sends it for the current user. A disabled
 * configuration is forced to the immediate schedule, which drops its timeframes and skips the
 * timeframe check. A timeframe schedule with no day holding intervals fails with
 * EmptyTimeframesException before the user id is fetched or any request is sent. Other exceptions,
 * except cancellation, are wrapped in Result.failure.
 */
package com.fenlelia.messaging.core.autoreply.data.usecase

import com.fenlelia.messaging.core.autoreply.data.datasource.AutoReplyApiClient
import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyConfiguration
import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyScheduleType
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.dto.AutoReplyConfigurationApiRequest
import retrofit2.Response
import java.util.concurrent.CancellationException

class SaveAutoReplyConfigurationUseCase(
    private val autoReplyApiClient: AutoReplyApiClient,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val defaultAutoReplyMessage: String
) {

    /**
     * A null schedule type is sent as "immediate", so an enabled configuration without a type is
     * saved as immediate with no timeframes.
     */
    private fun mapScheduleTypeToString(scheduleType: AutoReplyScheduleType?): String {
        return when (scheduleType) {
            AutoReplyScheduleType.IMMEDIATE -> "immediate"
            AutoReplyScheduleType.TIMEFRAME -> "timeframe"
            null -> "immediate"
        }
    }

    suspend operator fun invoke(config: AutoReplyConfiguration): Result<Response<Void>> {
        return try {
            val scheduleType = if (config.enabled) {
                config.scheduleType
            } else AutoReplyScheduleType.IMMEDIATE

            // Days whose interval list is null or empty are skipped, so such a day does not count
            // toward the emptiness check.
            val days = config.timeframes?.daysOfTheWeek.orEmpty()
                .mapNotNull { entry ->
                    entry.value?.takeIf { it.isNotEmpty() }?.let { intervals ->
                        entry.key to intervals
                    }
                }
                .toMap()

            // The days map only serves the emptiness check; the request carries config.timeframes
            // as given, with empty days included.
            val timeframes =
                if (scheduleType == AutoReplyScheduleType.TIMEFRAME) config.timeframes else null

            if (scheduleType == AutoReplyScheduleType.TIMEFRAME && days.isEmpty()) {
                return Result.failure(EmptyTimeframesException())
            }

            val userId = getUserIdUseCase()
            val enabled = config.enabled
            // A null, empty or whitespace-only message such as "  " is replaced by
            // defaultAutoReplyMessage.
            val message = config.message?.takeIf { it.isNotBlank() } ?: defaultAutoReplyMessage
            val scheduleTypeString = mapScheduleTypeToString(scheduleType)

            val request = AutoReplyConfigurationApiRequest(
                enabled = enabled,
                message = message,
                scheduleType = scheduleTypeString,
                timeframes = timeframes,
            )
            // An HTTP error status still arrives inside a successful Result, because Retrofit
            // returns it in the Response rather than throwing.
            Result.success(autoReplyApiClient.saveAutoReplyConfig(userId, request))
        } catch (e: Throwable) {
            // Cancellation must propagate instead of being wrapped as a failure
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
