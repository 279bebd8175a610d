/*
 * Formats dates as day/month/four-digit year, using the device's default locale.
 */
package com.alberio.publicProfile.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatterImpl : DateFormatter {

    override fun formatFullDate(date: Date?): String? {
        // A new formatter is built on each call, so no formatter instance is shared between calls.
        return date?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it) }
    }
}
