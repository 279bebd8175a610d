/*
 * Turns an optional date into display text, and keeps null as null.
 */
package com.alberio.publicProfile.data

import java.util.Date

interface DateFormatter {
    fun formatFullDate(date: Date?): String?
}
