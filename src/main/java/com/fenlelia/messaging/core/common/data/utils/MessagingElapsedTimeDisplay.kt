/*
 * Declares two ways to render a date's elapsed time as text.
 */
package com.fenlelia.messaging.core.common.data.utils

import java.util.Date

interface MessagingElapsedTimeDisplay {
    fun elapsedTimeToHTMLString(messageDate: Date): String
    fun elapsedTimeToString(date: Date): String
}
