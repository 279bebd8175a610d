/*
 * Contract for handling an incoming Firebase RemoteMessage and returning a Boolean.
 */
package com.alberio.notifications.public_

import com.google.firebase.messaging.RemoteMessage

interface NotificationProcessor {
    fun processNotification(message: RemoteMessage): Boolean
}
