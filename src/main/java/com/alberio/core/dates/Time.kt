/*
 * Abstracts the current moment as epoch milliseconds and as a local date, plus millisecond
 * constants for common durations.
 */
package com.alberio.core.dates

import org.threeten.bp.LocalDate

interface Time {
    companion object {
        const val ONE_MIN_IN_MS: Long = 60L * 1000
        const val TEN_MIN_IN_MS: Long = 10 * 60L * 1000
        const val ONE_HOUR_IN_MS: Long = 60L * ONE_MIN_IN_MS
        const val TWO_HOURS_IN_MS: Long = 2 * ONE_HOUR_IN_MS
        const val HALF_DAY_IN_MS: Long = 12 * ONE_HOUR_IN_MS
        /**
         * Built up from minutes, so this is 24 × 3,600,000 = 86,400,000.
         */
        const val ONE_DAY_IN_MS: Long = 24 * ONE_HOUR_IN_MS
        const val ONE_WEEK_IN_MS: Long = 7 * ONE_DAY_IN_MS
    }

    fun now(): Long

    fun nowLocalDate(): LocalDate
}
