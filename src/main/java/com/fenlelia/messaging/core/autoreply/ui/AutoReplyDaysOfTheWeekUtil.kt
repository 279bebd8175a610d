/*
 * Supplies weekday keys and their display names in the default locale for the auto-reply schedule.
 * Localized names come from DateFormatSymbols, are capitalized and rotated to start on Monday,
 * then paired by position with fixed lowercase keys.
 */
package com.fenlelia.messaging.core.autoreply.ui

import java.text.DateFormatSymbols
import java.util.Locale

class AutoReplyDaysOfTheWeekUtil {
    private val dateFormatSymbols = DateFormatSymbols.getInstance()

    /**
     * Changes only the first character, titlecased in the default locale; empty strings are
     * returned unchanged.
     */
    private fun String.capitalize(): String {
        return if (this.isNotEmpty()) {
            val first =
                if (this[0].isLowerCase()) {
                    this[0].titlecase(Locale.getDefault())
                } else {
                    this[0].toString()
                }
            first + this.substring(1)
        } else {
            this
        }
    }

    private fun generateLocalizedDaysOfTheWeek(): List<String> {
        // The weekdays array has an empty entry at index 0, which the blank filter drops, leaving
        // seven names that start on Sunday.
        val localizedDaysOfTheWeek = dateFormatSymbols.weekdays
            .filter { it.isNotBlank() }
            .map { it.capitalize() }
            .toMutableList()
        // The symbols start on Sunday; move it to the end so the week starts on Monday
        localizedDaysOfTheWeek.add(localizedDaysOfTheWeek[0])
        localizedDaysOfTheWeek.removeAt(0)
        return localizedDaysOfTheWeek
    }

    fun generateDaysOfTheWeek() =
        listOf(
            "monday",
            "tuesday",
            "wednesday",
            "thursday",
            "friday",
            "saturday",
            "sunday",
        )

    /**
     * Pairs by index, e.g. "monday" with the locale's Monday name; zip stops at the shorter list.
     */
    fun generateLocalizedDaysOfTheWeekMap() =
        generateDaysOfTheWeek().zip(generateLocalizedDaysOfTheWeek()).toMap()
}
