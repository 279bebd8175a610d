/*
 * Formats nullable dates for messaging screens in the default locale. A null date gives an empty
 * string.
 */
package com.alberio.domain.messagingstream

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A date on today's calendar day shows as "HH:mm". Any other date shows as an abbreviated month
 * and day, for example 14:05 versus a month name and 03.
 */
fun formatDisplayDate(inputDate: Date?): String {
    if (inputDate == null) return ""

    val calendar = Calendar.getInstance()
    calendar.time = inputDate

    val now = Calendar.getInstance()

    // The year is compared as well, so that the same day-of-year in another year is not shown as a
    // time.
    return if (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
        now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
    ) {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        sdf.format(calendar.time)
    } else {
        val sdf = SimpleDateFormat("MMM dd", Locale.getDefault())
        sdf.format(calendar.time)
    }
}

fun formatBlockedAtDisplayDate(inputDate: Date?): String {
    if (inputDate == null) return ""
    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return sdf.format(inputDate)
}

/**
 * Keeps only the four-digit year.
 */
fun formatMemberSinceDisplayDate(inputDate: Date?): String {
    if (inputDate == null) return ""
    val sdf = SimpleDateFormat("yyyy", Locale.getDefault())
    return sdf.format(inputDate)
}
