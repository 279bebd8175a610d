/*
 * Turns the injected Clock's current instant into epoch milliseconds or UTC text, so passing a
 * fixed Clock fixes every result; the companion formatters also render stored millisecond
 * timestamps.
 */
package com.fenlelia.houston.event.shared

import java.time.Clock
import java.time.Instant
import java.time.temporal.TemporalAccessor

class DateFactory(
    private val internalClock: Clock
) {

    fun now() = internalClock.instant().toEpochMilli()

    fun nowAsString() = now().toString()

    fun nowFormatAsString(): String = dateAsString(internalClock.instant())

    companion object {
        fun dateAsString(timestamp: Long): String = dateAsString(Instant.ofEpochMilli(timestamp))

        // The zone is forced to UTC, which Instant inputs need before they can be formatted, and
        // the trailing z prints that zone's name.
        fun dateAsString(timestamp: TemporalAccessor): String =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                .withZone(java.time.ZoneOffset.UTC)
                .format(timestamp)
    }
}
