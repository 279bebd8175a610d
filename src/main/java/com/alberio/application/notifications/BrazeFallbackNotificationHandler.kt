package com.alberio.application.notifications

import android.content.Context
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.alberio.notifications.internal.MAFallbackNotificationHandler

class BrazeFallbackNotificationHandler : MAFallbackNotificationHandler {
  /**
   * Every message goes to Braze whatever its source, and inForeground is ignored.
   */
  override fun handleNotification(context: Context, message: RemoteMessage, inForeground: Boolean) {
    BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, message)
  }
}
