/*
 * Clears what is shown for one conversation by cancelling its message notification, dropping its
 * stored messages from the data source and then cancelling its separate error notification. Each
 * notification id is derived from the conversation id by its own provider. The manager is fetched
 * on each call from a factory that defaults to NotificationManagerCompat.from.
 */
package com.fenlelia.messaging.core.notification.data.usecase

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.fenlelia.messaging.core.notification.data.datasource.NotificationDataSource
import com.fenlelia.messaging.core.notification.ui.action.NotificationErrorIdProvider

class CancelNotification(
    private val notificationDataSource: NotificationDataSource,
    private val notificationIdProvider: NotificationIdProvider,
    private val notificationErrorIdProvider: NotificationErrorIdProvider,
    private val notificationManagerProvider: (Context) -> NotificationManagerCompat = {
        NotificationManagerCompat.from(it)
    }
) {

    private fun removeErrorNotification(conversationId: String?, context: Context) {
        notificationManagerProvider(context).cancel(
            notificationErrorIdProvider.execute(conversationId)
        )
    }

    private fun removeNotification(notificationId: String?, context: Context) {
        notificationManagerProvider(context).cancel(
            notificationIdProvider.execute(notificationId)
        )
    }

    fun execute(conversationId: String?, context: Context) {
        // The conversation id is passed as the notification id, and NotificationIdProvider maps it
        // to its hashCode, or to 0 for null.
        removeNotification(conversationId, context)
        notificationDataSource.remove(conversationId)

        removeErrorNotification(conversationId, context)
    }
}
