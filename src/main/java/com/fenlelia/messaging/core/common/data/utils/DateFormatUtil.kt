/*
 * Parses timestamps with a numeric zone offset into a Date. When the text contains a dot, the
 * millisecond pattern is used. A null input or a parse failure returns null, and failures are
 * logged.
 */
package com.fenlelia.messaging.core.common.data.utils

import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

private const val DATE_FORMAT_WITH_SECOND_FRACTION = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

fun String?.getDate(): Date? {

    return try {
        this?.let {
            val timeStemp = it.trim()
            val format = if (timeStemp.contains(".")) DATE_FORMAT_WITH_SECOND_FRACTION else DATE_FORMAT
            // A new formatter is built on each call with the default locale, so no formatter state
            // is shared.
            SimpleDateFormat(format, Locale.getDefault()).parse(timeStemp)
        }
    } catch (exception: ParseException) {
        Timber.tag("MESSAGING_TAG").e(exception, "Error parsing message date")
        null
    }
}
