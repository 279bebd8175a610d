/*
 * Formats an ad's publish or edit timestamp as a relative label for the detail description. format
 * converts the Date to a LocalDate in the system zone and compares it with time.nowLocalDate(). A
 * gap of zero or one calendar day picks the today or yesterday text with the time. Any other gap
 * is measured in whole years and picks date and time, one year ago, or N years ago. DateType only
 * switches between the publish and edit string resources in each branch.
 */
package com.alberio.features.addetail.viewmodel.usecases

import com.alberio.core.dates.Time
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.addetail.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

internal class DetailDescriptionDateFormatUseCase(
    private val time: Time,
    private val stringResourcesRepository: StringResourcesRepository,
) {

    fun format(date: Date, dateType: DateType): String {
        val localDate = Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault()).toLocalDate()
        val currentDate = time.nowLocalDate()

        return checkDaysOfDifference(date, localDate, currentDate, dateType)
    }

    private fun checkDaysOfDifference(
        originalDate: Date,
        localDate: LocalDate,
        currentDate: LocalDate,
        dateType: DateType,
    ): String {
        // Counts calendar dates, not 24-hour spans: an ad posted late on the previous day and
        // viewed just after midnight gives 1, so it shows the yesterday text.
        return when (daysOfDiff(localDate, currentDate)) {
            0 -> formatToday(originalDate, dateType)
            1 -> formatYesterday(originalDate, dateType)
            else -> checkYearsOfDiff(originalDate, localDate, currentDate, dateType)
        }
    }

    private fun checkYearsOfDiff(
        originalDate: Date,
        localDate: LocalDate,
        currentDate: LocalDate,
        dateType: DateType,
    ): String {
        // Reached for a gap of two or more days, or for a date after today. YEARS.between counts
        // only full years, so a date 364 days back still gives 0 and shows date and time.
        return when (val yearsOfDiff = yearsOfDiff(localDate, currentDate)) {
            0 -> formatDateAndTime(originalDate, dateType)
            1 -> formatOneYear(dateType)
            else -> formatTwoOrMoreYears(yearsOfDiff, dateType)
        }
    }

    private fun daysOfDiff(date: LocalDate, currentDate: LocalDate) = ChronoUnit.DAYS.between(date, currentDate).toInt()

    /**
     * Builds a new SimpleDateFormat on each call with the default locale and time zone, so the
     * output follows the same system zone that format uses to compare days.
     */
    private fun formatDate(date: Date): String = SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(date)

    private fun formatDateAndTime(originalDate: Date, dateType: DateType): String {
        val strResId = when (dateType) {
            DateType.PUBLISH -> R.string.new_detail_publish_ad_date_and_time
            DateType.EDIT -> R.string.new_detail_edit_ad_date_and_time
        }
        return stringResourcesRepository.get(strResId, formatDate(originalDate), formatTime(originalDate))
    }

    private fun formatOneYear(dateType: DateType): String {
        val strResId = when (dateType) {
            DateType.PUBLISH -> R.string.new_detail_publish_ad_one_year_ago
            DateType.EDIT -> R.string.new_detail_edit_ad_one_year_ago
        }
        return stringResourcesRepository.get(strResId)
    }

    private fun formatTime(date: Date): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

    private fun formatToday(originalDate: Date, dateType: DateType): String {
        val strResId = when (dateType) {
            DateType.PUBLISH -> R.string.new_detail_publish_ad_today
            DateType.EDIT -> R.string.new_detail_edit_ad_today
        }
        return stringResourcesRepository.get(strResId, formatTime(originalDate))
    }

    private fun formatTwoOrMoreYears(yearsOfDiff: Int, dateType: DateType): String {
        val strResId = when (dateType) {
            DateType.PUBLISH -> R.string.new_detail_publish_ad_two_or_more_years_ago
            DateType.EDIT -> R.string.new_detail_edit_ad_two_or_more_years_ago
        }
        // yearsOfDiff fills the resource's format argument; a date three full years back passes 3.
        return stringResourcesRepository.get(strResId, yearsOfDiff)
    }

    private fun formatYesterday(originalDate: Date, dateType: DateType): String {
        val strResId = when (dateType) {
            DateType.PUBLISH -> R.string.new_detail_publish_ad_yesterday
            DateType.EDIT -> R.string.new_detail_edit_ad_yesterday
        }
        return stringResourcesRepository.get(strResId, formatTime(originalDate))
    }

    private fun yearsOfDiff(date: LocalDate, currentDate: LocalDate) = ChronoUnit.YEARS.between(date, currentDate).toInt()
}
