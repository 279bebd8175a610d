/*
 * Handles broadcasts that carry a NotificationMessage and RemoteInput reply text: it validates
 * both, marks the conversation read and sends the reply on a background coroutine scope.
 * Dependencies come lazily from MessagingUI.objectLocator, so each is resolved only on first use.
 * Each send is tracked as executing before launch, then as completed or failed; success posts a
 * new notification and failure posts an error notification. newIntent builds the matching intent,
 * storing the message under the extra key that onReceive reads and an action that starts with the
 * prefix onReceive checks.
 */
package com.fenlelia.messaging.core.notification.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import androidx.core.content.IntentCompat
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.SendMessageEvent
import com.fenlelia.messaging.core.common.data.tracking.events.TrackingEventStatus
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.notification.data.usecase.DirectReply
import com.fenlelia.messaging.core.notification.data.usecase.MarkNotificationAsRead
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class DirectReplyBroadcastReceiver : BroadcastReceiver() {

    internal val markNotificationAsRead: MarkNotificationAsRead by lazy {
        MessagingUI.objectLocator.provideMarkNotificationAsRead()
    }

    internal val directReply: DirectReply by lazy {
        MessagingUI.objectLocator.provideDirectReply()
    }

    /**
     * Built on the IO context from the locator; launched work keeps running after onReceive has
     * returned.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(MessagingUI.objectLocator.provideIoContext())
    }

    private val trackerManager: TrackerManager by lazy {
        MessagingUI.objectLocator.provideTrackerManager()
    }

    override fun onReceive(context: Context, intent: Intent) {
        val notification = IntentCompat.getParcelableExtra(
            intent,
            "com.fenlelia.messaging.getUi.utils.key_notification",
            NotificationMessage::class.java
        )
        // The action is matched by prefix only because newIntent appends an actionId; the message
        // id and conversation id must also pass the emptiness checks before anything is sent.
        if (intent.action?.startsWith("com.fenlelia.messaging.getUi.utils.ReplyAction") == true && notification != null &&
            notification.messageId != null &&
            notification.messageId.isNotEmpty() &&
            notification.conversationId.isNotEmpty()
        ) {
            // RemoteInput results are read under the same string used as the action prefix, so the
            // reply input must be registered with that key.
            val resultKey = "com.fenlelia.messaging.getUi.utils.ReplyAction"
            val resultsFromIntent = RemoteInput.getResultsFromIntent(intent)
            val message = resultsFromIntent?.getString(resultKey)

            // A null or empty reply does nothing: the conversation is not marked read and no
            // tracking event is sent.
            if (message != null && message.isNotEmpty()) {
                markNotificationsAsRead(notification)
                sendMessage(
                    notification = notification,
                    message = message,
                    context = context
                )
            }
        }
    }

    /**
     * Returns the launched Job, which onReceive ignores; nothing happens when the conversation id
     * is null.
     */
    private fun markNotificationsAsRead(notificationMessage: NotificationMessage) =
        scope.launch {
            notificationMessage.conversationId?.let {
                markNotificationAsRead.execute(it)
            }
        }

    private fun sendMessage(
        notification: NotificationMessage,
        message: String,
        context: Context
    ) {
        // Tracked as executing before the coroutine starts, so this event is recorded even if the
        // send never finishes.
        trackSendingMessage(
            message = notification,
            messageStatus = TrackingEventStatus.STATUS_EXECUTING
        )
        scope.launch {
            // Text shown for a failed preview is read from resources here and passed on to
            // DirectReply.
            val failedString = context.resources?.getString(com.fenlelia.messaging.core.R.string.mc_notification_failed_message)
            val result = directReply.execute(
                message = message,
                null,
                conversationId = notification.conversationId!!,
                notificationMessage = notification,
                messagePreviewFailed = failedString
            )

            // Success passes on the NotificationMessage returned by DirectReply, not the original
            // one, for both display and tracking.
            if (result.isSuccess) {
                sendMessageOnSuccess(result.getOrThrow(), context)
            }
            // Failure handling uses the original notification because the result carries no
            // message.
            result.exceptionOrNull()?.let {
                sendMessageOnError(notification, it, context)
            }
        }
    }

    internal fun sendMessageOnError(
        notificationMessage: NotificationMessage,
        throwable: Throwable,
        context: Context
    ) {
        Timber.tag("MESSAGING_TAG").e(throwable, "sendMessageOnErrorConsumer: ")

        // The error creator may be null, in which case only logging and failure tracking happen.
        MessagingUI.objectLocator.provideMessagingNotificationErrorCreator(context)?.createNotificationError(
            notificationMessage
        )
        trackSendingMessage(
            message = notificationMessage,
            messageStatus = TrackingEventStatus.STATUS_FAILED
        )
    }

    internal fun sendMessageOnSuccess(
        notificationMessage: NotificationMessage,
        context: Context
    ) {
        Timber.tag("MESSAGING_TAG").d("sendMessageOnNext: %s", notificationMessage)
        // with only scopes the nullable creator; when the locator returns null, nothing is
        // displayed but the completed event is still tracked.
        with(MessagingUI.objectLocator.provideNotificationCreator(context)) {
            this?.createAndShowNotification(notificationMessage)
        }

        trackSendingMessage(
            message = notificationMessage,
            messageStatus = TrackingEventStatus.STATUS_COMPLETED
        )
    }

    /**
     * Every event sends from = 3 and hasAttachments = false; only the status differs between the
     * executing, completed and failed calls.
     */
    private fun trackSendingMessage(message: NotificationMessage, messageStatus: Int) {
        trackerManager.trackEvent(
            SendMessageEvent(
                messageId = message.messageId,
                from = 3,
                status = messageStatus,
                messageContent = message.message,
                hasAttachments = false,
                subject = message.adSubject
            )
        )
    }

    companion object {
        fun newIntent(
            context: Context,
            notification: NotificationMessage,
            actionId: String
        ): Intent {
            val intent = Intent(context, DirectReplyBroadcastReceiver::class.java)
            // Appending actionId gives each action its own intent identity, so PendingIntents
            // built for different ids do not replace each other, while onReceive still matches
            // them by prefix.
            intent.action = "com.fenlelia.messaging.getUi.utils.ReplyAction" + actionId
            intent.putExtra("com.fenlelia.messaging.getUi.utils.key_notification", notification)
            return intent
        }
    }
}
