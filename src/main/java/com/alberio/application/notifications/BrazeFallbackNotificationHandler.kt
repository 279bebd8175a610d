/*
 * Hands Firebase push messages to Braze through two entry points: the fallback handler callback
 * and the notification processor check.
 */
package com.alberio.application.notifications

import android.content.Context
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.alberio.notifications.internal.MAFallbackNotificationHandler
import com.alberio.notifications.public_.NotificationProcessor

class BrazeFallbackNotificationHandler(private val context: Context) : MAFallbackNotificationHandler, NotificationProcessor {
  /**
   * Ignores the foreground flag and the held context, uses the context passed in, and drops
   * Braze's boolean result.
   */
  override fun handleNotification(context: Context, message: RemoteMessage, inForeground: Boolean) {
    BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, message)
  }

  /** The NotificationProcessor form: Braze answers whether the message was its own. */
  override fun processNotification(message: RemoteMessage): Boolean =
    BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, message)
}
