/*
 * Formats dates with the Spanish (Spain) locale, so month and weekday names come out in Spanish.
 */
package com.alberio.core.android.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val spanishLocale = Locale("es", "ES")

fun Date.toFormattedString(pattern: String): String {
    val dateFormat = SimpleDateFormat(pattern, spanishLocale)
    return dateFormat.format(this)
}
