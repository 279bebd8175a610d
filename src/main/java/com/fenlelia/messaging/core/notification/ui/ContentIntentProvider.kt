/*
 * Single-method contract that maps a notification message to a PendingIntent, or to null when none
 * applies.
 */
package com.fenlelia.messaging.core.notification.ui

import android.app.PendingIntent
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

fun interface ContentIntentProvider {

    fun execute(message: NotificationMessage): PendingIntent?
}
