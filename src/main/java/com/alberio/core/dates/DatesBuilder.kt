/*
 * Formats dates and instants into display and API strings using the injected locale, and parses
 * date strings back to Date. Date-based methods build a new SimpleDateFormat per call, which
 * formats in the device default time zone. Instant-based methods use the injected zoneId instead.
 */
package com.alberio.core.dates

import android.annotation.SuppressLint
import com.alberio.core.android.extensions.capitalized
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DatesBuilder(
    private val locale: Locale,
    private val zoneId: ZoneId,
    private val time: Time
) {

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val DATE_FORMAT_V2 = "dd/MM/yyyy"
        const val DATE_ISO8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val FULL_DATE_FORMAT_WO_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss"
        const val TIME_FORMAT_V2 = "HH:mm"
        private val spanishZoneId = ZoneId.of("Europe/Madrid")
    }

    fun formatAppointmentDate(date: Date): String {
        val dayOfWeek = SimpleDateFormat("EEEE", locale).format(date).capitalized()
        val month = SimpleDateFormat("MMMM", locale).format(date).capitalized()
        // Day and month names are inserted as quoted literals, so for Tuesday 4 March at 17:05
        // this yields "<day> 04 de <month> a las 17:05h".
        val format = SimpleDateFormat("'$dayOfWeek' dd 'de $month a las' HH:mm'h'", locale)
        return format.format(date)
    }

    fun formatCreateReminderAppointmentDate(date: Date): String {
        val temporal = Instant.ofEpochMilli(date.time) // convert milliseconds to Instant
            .atZone(spanishZoneId) // place the instant in the Madrid zone
            .withZoneSameInstant(ZoneOffset.UTC)
        // Because withZoneSameInstant keeps the moment, the Madrid step leaves the result
        // unchanged: 10:00 in Madrid in summer formats as T08:00:00Z, with Z a literal.
        val format = DateTimeFormatter.ofPattern(DATE_ISO8601_FORMAT, locale)
        return temporal.format(format)
    }

    fun formatDate(date: Date): String {
        return SimpleDateFormat(DATE_FORMAT_V2, locale).format(date)
    }

    fun formatDateShortMonthAndYear(date: Date): String {
        return SimpleDateFormat("MMM yyyy", locale).format(date)
    }

    fun formatDateFullMonthAndYear(date: Date): String {
        return SimpleDateFormat("MMMM yyyy", locale).format(date)
    }

    fun formatFullDateWoTimeZone(date: Date): String {
        return SimpleDateFormat(FULL_DATE_FORMAT_WO_TIMEZONE, locale).format(date)
    }

    fun formatHour(instant: Instant): String {
        // A zone is required here, since an Instant alone has no hour fields to print.
        val formatter = DateTimeFormatter
            .ofPattern("HH:mm")
            .withLocale(locale)
            .withZone(zoneId)
        return formatter.format(instant)
    }

    fun formatISO8601Date(date: Date): String {
        return SimpleDateFormat(DATE_ISO8601_FORMAT, locale).format(date)
    }

    fun formatSimpleDate(instant: Instant): String {
        // withZone is needed for the same reason as in formatHour.
        val formatter = DateTimeFormatter
            .ofPattern("dd/MM/yyyy")
            .withLocale(locale)
            .withZone(zoneId)
        return formatter.format(instant)
    }

    fun formatTime(date: Date): String {
        return SimpleDateFormat(TIME_FORMAT_V2, locale).format(date)
    }

    fun getCurrentTimestamp(): Long {
        return System.currentTimeMillis()
    }

    /** The hours and minutes left until date, as a short label such as "5h 20m" ("0h 0m" once it has passed). */
    fun getHoursAndMinutesToDateWithShortLabel(date: Date): String {
        val minutesLeft = maxOf(0L, (date.time - time.now()) / Time.ONE_MIN_IN_MS)
        return "${minutesLeft / 60}h ${minutesLeft % 60}m"
    }

    @SuppressLint("SimpleDateFormat")
    fun parseDate(date: String?, pattern: String? = DATE_FORMAT): Date? {
        // Null or empty input returns null without parsing, and a text that fails to parse is
        // logged and also returns null.
        return if (!date.isNullOrEmpty()) {
            val dateFormat = SimpleDateFormat(pattern)
            try {
                // Parsing is lenient and reads only a leading match, so "2024-13-05" becomes 5
                // January 2025 and trailing text is ignored.
                dateFormat.parse(date)
            } catch (e: ParseException) {
                Timber.e(e)
                null
            }
        } else {
            null
        }
    }
}
