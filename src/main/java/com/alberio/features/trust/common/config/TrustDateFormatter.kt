/*
 * Formats dates for the Trust config as day/month/year, with or without hours and minutes, or as a
 * two-digit year, in the device's default locale.
 */
package com.alberio.features.trust.common.config

import com.fenlelia.trust.common.core.config.DateFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TrustDateFormatter : DateFormatter {
    override fun formatFullDateTime(date: Date?): String? {
        // A null date returns null. Because each call builds its own formatter, no
        // SimpleDateFormat instance is shared between threads.
        return date?.let {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
            dateFormat.format(it)
        }
    }

    override fun formatFullDate(date: Date?): String? {
        return date?.let {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            dateFormat.format(it)
        }
    }

    override fun formatYear(date: Date?): String? {
        return date?.let {
            val dateFormat = SimpleDateFormat("yy", Locale.getDefault())
            dateFormat.format(it)
        }
    }
}
