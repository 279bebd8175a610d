/*
 * Reports whether the user allows notifications for this app, through NotificationManagerCompat
 * for the given context.
 */
package com.fenlelia.android.analytics.identify

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationManagerWrapper(private val context: Context) {
    fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
