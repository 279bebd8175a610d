/*
 * Formats message timestamps relative to the current day, reading the current time from the
 * supplied TimeProvider. Both methods truncate dates to local-midnight calendars and compare them
 * to choose among several outputs: the time only, a today or yesterday label, the month and day,
 * or the full short date. The three formatters are built once per instance from the given locale.
 */
package com.fenlelia.messaging.core.common.ui.utils

import android.content.Context
import com.fenlelia.messaging.core.R as MessagingResources
import com.fenlelia.messaging.core.common.data.base.time.SystemTimeProvider
import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.common.data.utils.MessagingElapsedTimeDisplay
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

public class UiElapsedTimeDisplay @JvmOverloads constructor(
    private val context: Context,
    private val timeProvider: TimeProvider = SystemTimeProvider(),
    locale: Locale = Locale.getDefault()
) : MessagingElapsedTimeDisplay {

    private val hourAndMinuteFormat: SimpleDateFormat = SimpleDateFormat(HH_MM_DATE_FORMAT, locale)
    /**
     * The locale's short date pattern with the year removed, built by
     * getShortDateInstanceWithoutYears.
     */
    private val monthAndDayFormat: DateFormat = getShortDateInstanceWithoutYears(locale)
    private val monthDayAndYearFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale)

    /**
     * Returns HTML with the day part in bold. Today or yesterday gives the localized label, a
     * comma and the time, as in "<b>label, </b>14:05". An earlier date this year gives, for
     * example, "<b>3/14</b> - 14:05", and older dates give only the full short date in bold.
     */
    override fun elapsedTimeToHTMLString(messageDate: Date): String {
        return try {
            val conversationDateCalendar = messageDate.asDayTruncatedCalendar()
            val currentCalendar = Date(timeProvider.time).asDayTruncatedCalendar()
            val hourString = hourAndMinuteFormat.format(messageDate)
            when {
                // Calendar equality compares both the instant and the calendar settings. Both
                // calendars come from Calendar.getInstance, so after truncation only the day
                // decides the result.
                conversationDateCalendar == currentCalendar -> "<b>${
                context.getString(
                    MessagingResources.string.mc_ui_timedisplay_today
                )
                }, </b>" + hourString
                // Compares against the day before the truncated current day, so on 1 March this
                // matches 28 or 29 February.
                conversationDateCalendar == currentCalendar.yesterday() -> "<b>${
                context.getString(
                    MessagingResources.string.mc_ui_timedisplay_yesterday
                )
                }, </b>" + hourString
                conversationDateCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR] -> "<b>${
                monthAndDayFormat.format(messageDate)
                }</b> - $hourString"
                else -> "<b>${monthDayAndYearFormat.format(messageDate)}</b>"
            }
        } catch (ex: ArithmeticException) {
            " -- "
        }
    }

    /**
     * A date from today shows only the time. Every other date, including those from other years,
     * shows the month and day without a year.
     */
    override fun elapsedTimeToString(date: Date): String {
        val currentCalendar = Date(timeProvider.time).asDayTruncatedCalendar()
        return if (date.asDayTruncatedCalendar() == currentCalendar) {
            hourAndMinuteFormat.format(date)
        } else {
            monthAndDayFormat.format(date)
        }
    }

    public companion object {
        /**
         * Matches an optional non-word character, one or more y or Y, and another optional
         * non-word character. For example, "M/d/yy" loses "/yy" and becomes "M/d", and "dd.MM.yy"
         * becomes "dd.MM".
         */
        public const val MONTH_AND_DAY_PATTERN: String = "\\W?[Yy]+\\W?"
        public const val HH_MM_DATE_FORMAT: String = "HH:mm"

        private fun getShortDateInstanceWithoutYears(locale: Locale): DateFormat {
            // The cast requires the short date instance to be a SimpleDateFormat so that its
            // pattern can be read and replaced.
            val simpleDateFormat = (DateFormat.getDateInstance(DateFormat.SHORT, locale) as SimpleDateFormat)
            simpleDateFormat.applyPattern(
                simpleDateFormat.toPattern().replace(MONTH_AND_DAY_PATTERN.toRegex(), "")
            )
            return simpleDateFormat
        }

        /**
         * Zeroes the time-of-day fields in the default time zone, so two instants on the same
         * local day produce equal calendars.
         */
        private fun Date.asDayTruncatedCalendar(): Calendar = Calendar.getInstance().apply {
            time = this@asDayTruncatedCalendar
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        /**
         * Works on a new calendar so the receiver is not changed. Calling add rolls across month
         * and year boundaries, so 1 January becomes 31 December of the previous year.
         */
        private fun Calendar.yesterday(): Calendar = Calendar.getInstance().apply {
            time = this@yesterday.time
            add(Calendar.DATE, -1)
        }
    }
}
