/*
 * Handles a push message that no other handler took, with whether the app is in the foreground.
 */
package com.alberio.notifications.internal

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

interface MAFallbackNotificationHandler {
    fun handleNotification(context: Context, message: RemoteMessage, inForeground: Boolean)
}
