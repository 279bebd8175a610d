/*
 * Produces the relative "posted" label for an ad, or null when none should show. Ad items already
 * carry a date string. That string is passed through unless the ad is top-of-the-day or the string
 * is the auto-renew marker. AdItemList items compute elapsed time from updateDate against
 * Time.now() in milliseconds. The result is shown in minutes, hours or days.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.alberio.ad.Ad
import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.dto.AdItemList
import com.alberio.core.dates.Time
import java.util.Date
import java.util.concurrent.TimeUnit

class AdPostedDateLabelBuilder(private val time: Time) {

    fun build(ad: AdDefinition) = when (ad) {
        is Ad -> if (ad.isTopOfTheDay() || ad.date == HIGHLIGHTED_LABEL) null else ad.date
        is AdItemList -> getDateLabelFromNewAd(ad)
        else -> null
    }

    /**
     * Returns null when updateDate is null or the ad is highlighted or top-of-the-day.
     */
    private fun getDateLabelFromNewAd(ad: AdItemList) =
        ad.updateDate
        ?.takeIf { ad.isHighlighted.not() && ad.isTopOfTheDay().not() }
        ?.let { date ->
            val timeInMillis = time.now()
            val minutes = convertDateInMinutes(date, timeInMillis)
            val hours = convertDateInHours(date, timeInMillis)
            val days = convertDateInDays(date, timeInMillis)
            // Thresholds are worked on truncated values. 59 min gives "59 minutos". 90 min gives
            // hours 1, so "1 hora". 30 h gives "30 horas". 49 h gives days 2, so "2 días". A
            // future updateDate gives a negative difference, which lands in the minutes branch.
            when {
                minutes < 60 -> "$minutes $MINUTES_SUFFIX"
                hours < 2 -> "$hours $ONE_HOUR_SUFFIX"
                hours <= 48 -> "$hours $HOURS_SUFFIX"
                else -> "$days $DAYS_SUFFIX"
            }
        }

    /**
     * TimeUnit conversion truncates toward zero, so partial units are dropped.
     */
    private fun convertDateInMinutes(date: Date, timeInMillis: Long) =
        TimeUnit.MILLISECONDS.toMinutes(timeInMillis - date.time)

    private fun convertDateInHours(date: Date, timeInMillis: Long) =
        TimeUnit.MILLISECONDS.toHours(timeInMillis - date.time)

    private fun convertDateInDays(date: Date, timeInMillis: Long) =
        TimeUnit.MILLISECONDS.toDays(timeInMillis - date.time)

    companion object {
        // An Ad date equal to this marker is suppressed rather than shown.
        const val HIGHLIGHTED_LABEL = "AUTO·RENUEVA"
        const val MINUTES_SUFFIX = "minutos"
        const val ONE_HOUR_SUFFIX = "hora"
        const val HOURS_SUFFIX = "horas"
        const val DAYS_SUFFIX = "días"
    }
}
