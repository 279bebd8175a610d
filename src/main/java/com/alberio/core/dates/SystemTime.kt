/*
 * Production Time that reads the system clock and the current date in the default zone.
 */
package com.alberio.core.dates

import org.threeten.bp.LocalDate

class SystemTime : Time {
    override fun now(): Long {
        return System.currentTimeMillis()
    }

    override fun nowLocalDate(): LocalDate = LocalDate.now()
}
