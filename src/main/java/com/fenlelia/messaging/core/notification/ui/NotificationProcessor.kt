/*
 * Accepts a push payload only if its value under the configured key equals the expected value; it
 * then wraps the payload and passes it to NotificationCenter.
 */
package com.fenlelia.messaging.core.notification.ui

import com.fenlelia.messaging.core.notification.ui.model.MessagingNotification

open class NotificationProcessor(
    private val notificationCenter: NotificationCenter,
    private val messagingPushKey: String,
    private val messagingPushValue: String
) {

    open fun processNotification(
        data: Map<String, String>?,
        content: String?,
        notificationId: String?
    ): Boolean {
        val receivedPushValue = data?.get(messagingPushKey)
        // The expected value is non-null, so a null data map, which yields null here, is always
        // rejected.
        if (messagingPushValue != receivedPushValue) {
            return false
        }
        val notification = MessagingNotification(
            data = data.orEmpty(),
            content = content,
            notificationId = notificationId
        )
        notificationCenter.processNotification(notification)
        // True means only that the notification was accepted; the handling itself runs later on a
        // coroutine.
        return true
    }
}
