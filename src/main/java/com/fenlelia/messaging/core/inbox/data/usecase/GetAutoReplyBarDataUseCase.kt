/*
 * Builds the auto-reply bar state for the current weekday from the auto-reply configuration. It
 * looks up today's intervals in the configured timeframes and converts the first interval's start
 * and end from the server's timezone to the device's default timezone. The bar is shown when
 * auto-reply is enabled and either today has an interval or the schedule is immediate. Every error
 * is returned as a failure except cancellation.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyScheduleType
import com.fenlelia.messaging.core.autoreply.data.usecase.CreateDateFromTimeIntervalUseCase
import com.fenlelia.messaging.core.autoreply.data.usecase.GetAutoReplyConfigurationUseCase
import com.fenlelia.messaging.core.inbox.data.AutoReplyBar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

class GetAutoReplyBarDataUseCase(
    private val getAutoReplyConfigurationUseCase: GetAutoReplyConfigurationUseCase,
    private val createDateFromTimeIntervalUseCase: CreateDateFromTimeIntervalUseCase,
    private val isActiveAutoReplyConfiguration: Boolean,
) {
    private val date = Calendar.getInstance().time
    /**
     * Fixed when the instance is created, so later calls keep that day; for example, a Monday
     * gives "monday", the key into daysOfTheWeek, and the English locale keeps the key independent
     * of the device language.
     */
    private val today = SimpleDateFormat("EEEE", Locale.ENGLISH)
        .format(date.time).lowercase()

    suspend fun execute(): Result<AutoReplyBar> {
        return runCatching {
            // An inactive configuration yields a hidden bar without fetching anything.
            if (!isActiveAutoReplyConfiguration) {
                AutoReplyBar(
                    enabled = false,
                    isAlwaysSend = false,
                    timeInterval = emptyList(),
                )
            } else {
                // getOrThrow turns a failed configuration fetch into a failure of the surrounding
                // runCatching.
                val autoReplyConfiguration = getAutoReplyConfigurationUseCase.invoke().getOrThrow()
                // Null when there are no timeframes or today has no entry.
                val timeIntervals = autoReplyConfiguration.timeframes?.daysOfTheWeek?.get(today)
                val startEndTimes = if (timeIntervals != null) {
                    val timeZoneClientId = TimeZone.getDefault().id
                    // The !! holds because timeIntervals is non-null only when timeframes is
                    // non-null.
                    val timeZoneServer = autoReplyConfiguration.timeframes!!.timezone
                    val start = createDateFromTimeIntervalUseCase
                        .execute(timeIntervals.first().start, timeZoneServer, timeZoneClientId)
                    val end = createDateFromTimeIntervalUseCase
                        .execute(timeIntervals.first().end, timeZoneServer, timeZoneClientId)
                    listOf(start, end)
                } else {
                    emptyList()
                }
                // For example, enabled with an IMMEDIATE schedule and no interval today gives a
                // visible bar with no times.
                val shouldShowBar =
                    autoReplyConfiguration.enabled && (startEndTimes.isNotEmpty() || autoReplyConfiguration.scheduleType == AutoReplyScheduleType.IMMEDIATE)
                AutoReplyBar(
                    enabled = shouldShowBar,
                    isAlwaysSend = autoReplyConfiguration.scheduleType == null || autoReplyConfiguration.scheduleType == AutoReplyScheduleType.IMMEDIATE,
                    timeInterval = startEndTimes,
                )
            }
        }.onFailure { if (it is CancellationException) throw it }
    }
}
