/*
 * Parses an "HH:mm" time and shifts it back by timezone's raw offset minus currentTimezone's raw
 * offset.
 */
package com.fenlelia.messaging.core.autoreply.data.usecase

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CreateDateFromTimeIntervalUseCase {

    fun execute(
        time: String,
        timezone: String,
        currentTimezone: String
    ): Date {
        val timePattern: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        var timeOffsetMillis =
            TimeZone.getTimeZone(timezone).rawOffset
        // Example: with timezone at +02:00 and currentTimezone at UTC, the offset is 7,200,000 ms,
        // so "09:00" yields 07:00; rawOffset ignores daylight saving.
        timeOffsetMillis -= TimeZone.getTimeZone(currentTimezone).rawOffset
        return Date(timePattern.parse(time)!!.time - timeOffsetMillis)
    }
}
