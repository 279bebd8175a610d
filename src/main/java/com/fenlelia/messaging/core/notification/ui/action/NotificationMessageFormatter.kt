/*
 * Turns a NotificationMessage into notification body text, which can be prefixed with a speaker
 * name.
 */
package com.fenlelia.messaging.core.notification.ui.action

import android.content.Context
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.notification.ui.UserNameProvider
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

private const val SPACE = " "
private const val COLON = ":"

open class NotificationMessageFormatter(
        private val context: Context?,
        userNameProvider: UserNameProvider?
) {
    /**
     * Read once, when the object is built; a missing provider or name gives an empty string, and a
     * null context likewise gives an empty default body.
     */
    val username = userNameProvider?.provideUserName() ?: ""
    private val defaultNotificationContent: String = context?.resources?.getString(MessagingResources.string.mc_default_notification_body)
            ?: ""

    /**
     * Order of choice: non-empty message text, then a plural attachment count when a Context
     * exists, then the default body; for example, no text and 3 attachments give the plural string
     * for 3.
     */
    fun execute(notification: NotificationMessage?): String {
        return if (notification == null) {
            defaultNotificationContent
        } else if (notification.message != null && notification.message.isNotEmpty()) {
            notification.message
        } else if (notification.numberOfAttachments > 0 && context != null) {
            val numberOfAttachments = notification.numberOfAttachments
            context.resources.getQuantityString(MessagingResources.plurals.mc_inbox_number_of_attachments, numberOfAttachments, numberOfAttachments)
        } else {
            defaultNotificationContent
        }
    }

    /**
     * Joins the name prefix and the body with a space, so sender X and text hi give "X: hi"; an
     * empty prefix leaves a leading space.
     */
    fun executeWithUsername(notificationMessage: NotificationMessage?) =
            extractUsernameForNotification(notificationMessage).plus(SPACE).plus(execute(notificationMessage))

    /**
     * Direction 0 uses the message's sender name plus a colon, or an empty string when there is no
     * sender; any other direction uses the local username plus a colon.
     */
    open fun extractUsernameForNotification(notificationMessage: NotificationMessage?): String {
        return if (notificationMessage == null) {
            ""
        } else if (notificationMessage.direction == 0) {
            notificationMessage.fromUserName?.plus(COLON).orEmpty()
        } else {
            username.plus(COLON)
        }
    }
}
