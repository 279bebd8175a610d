/*
 * Formats the dates the SDK's views show (feedback and reply dates); the app hands one to
 * TrustConfig. A null date gives null.
 */
package com.fenlelia.trust.common.core.config

import java.util.Date

interface DateFormatter {
    fun formatFullDateTime(date: Date?): String?
    fun formatFullDate(date: Date?): String?
    fun formatYear(date: Date?): String?
}
