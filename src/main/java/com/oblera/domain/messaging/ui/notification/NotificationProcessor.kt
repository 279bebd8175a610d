/*
 * Accepts a push only when its data map holds messagingPushValue under messagingPushKey. It then
 * wraps the push in a MessagingNotification, hands it to NotificationCenter and returns whether
 * the push was taken.
 */
package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification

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
        // Null data gives a null lookup, which never equals the non-null configured value, so the
        // push is rejected.
        return if (messagingPushValue == data?.get(messagingPushKey)) {
            val notification = MessagingNotification(
                data = data,
                content = content,
                notificationId = notificationId
            )
            notificationCenter.processNotification(notification)
            true
        } else {
            false
        }
    }
}
