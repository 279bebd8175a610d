/*
 * Drives a direct-reply conversation screen built from message notifications: it collects one
 * conversation's notification messages, shows them on the Ui and sends replies. On initialize it
 * registers itself with the notification handler pool, merges messages restored from the saved
 * Bundle with those held by the notification data source, marks each fetched one as read, cancels
 * the conversation's notification, then pushes the list sorted by creation time. Afterwards,
 * notify and successful sends each append a single message to the shared set and the Ui. Both also
 * replace the notification field, whose conversation id, message id and ad subject feed later
 * sends and tracking events.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import android.content.Context
import android.os.Bundle
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.SendMessageEvent
import com.fenlelia.messaging.core.common.data.tracking.events.TrackingEventStatus
import com.fenlelia.messaging.core.common.data.tracking.events.ViewPresentedEvent
import com.fenlelia.messaging.core.common.ui.actions.RegisterToNotificationHandlerPool
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.usecase.MarkMessageAsRead
import com.fenlelia.messaging.core.conversation.data.usecase.SendMessage
import com.fenlelia.messaging.core.notification.data.datasource.NotificationDataSource
import com.fenlelia.messaging.core.notification.data.usecase.CancelNotification
import com.fenlelia.messaging.core.notification.ui.NotificationHandler
import com.fenlelia.messaging.core.notification.ui.model.MessagingNotification
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class DirectReplyPresenter(
    coroutineContext: CoroutineContext,
    private val sendMessage: SendMessage,
    private val notificationDataSource: NotificationDataSource,
    private val registerToNotificationHandlerPool: RegisterToNotificationHandlerPool,
    private val notificationMessages: MutableSet<NotificationMessage>,
    private val cancelNotification: CancelNotification,
    private val context: Context,
    private val markMessageAsRead: MarkMessageAsRead,
    private val trackerManager: TrackerManager,
    private val ui: Ui,
    var notification: NotificationMessage
) : CoroutineScopePresenter(coroutineContext),
    NotificationHandler {

    override fun initialize(savedState: Bundle?) {
        updateAdTitle()
        ui.hideAttachmentOptions()
        registerToNotificationHandlerPool.register(this)
        loadFromSavedState(savedState)
        fetchFromDataSourceAndMarkMessagesAsRead()
        doCancelNotification()
        // Runs last so the sorted list it shows contains both the restored and the fetched
        // messages.
        updateMessages()
    }

    override fun update() {
        // Fires a view-presented event on every update call, using the current notification's
        // conversation id and ad subject.
        trackViewPresented()
    }

    override fun terminate() {
        super.terminate()
        // Removing this presenter from the pool stops it from being offered notifications after
        // teardown.
        registerToNotificationHandlerPool.unregister(this)
    }

    private fun loadFromSavedState(savedState: Bundle?) {
        // A null Bundle or a missing key leaves the set untouched; save writes this key only when
        // the set is non-empty.
        savedState?.getParcelableArrayList<NotificationMessage>(SAVED_LIST)?.let {
            notificationMessages.addAll(it)
        }
    }

    private fun fetchFromDataSourceAndMarkMessagesAsRead() {
        // A null result from the data source skips both adding and marking; each fetched message
        // gets its own read request.
        notificationDataSource.get(notification.conversationId)?.forEach {
            notificationMessages.add(it)
            markMessageAsReadFromNotification(it)
        }
    }

    private fun doCancelNotification() {
        cancelNotification.execute(
            conversationId = notification.conversationId,
            context = context
        )
    }

    private fun updateMessages() {
        // Sorts a copy by creationTime, so the Ui sees chronological order whatever the set's
        // iteration order.
        ui.addNotification(ArrayList(notificationMessages.sortedBy { it.creationTime }))
    }

    private fun updateAdTitle() {
        ui.updateAdTitle(notification.adSubject)
    }

    private fun markMessageAsReadFromNotification(notificationMessage: NotificationMessage) {
        // Runs in this presenter's coroutine scope; a failure is only logged under TAG and is not
        // retried.
        launch {
            markMessageAsRead.execute(
                conversationId = notificationMessage.conversationId,
                messageId = notificationMessage.messageId
            ).onFailure {
                Timber.tag(TAG).e(it)
            }
        }
    }

    override fun save(outState: Bundle) {
        if (notificationMessages.isNotEmpty()) {
            outState.putParcelableArrayList(SAVED_LIST, ArrayList(notificationMessages))
        }
    }

    /**
     * Returns true only when the incoming notification has this conversation's id, and false
     * otherwise. A match is appended, marked read and becomes the current notification, so the
     * next reply and its tracking use its fields.
     */
    override fun notify(notification: MessagingNotification): Boolean =
        if (notification.conversationId == this.notification.conversationId) {
            NotificationMessage(notification).let {
                addMessageAndUpdateUi(it)
                markMessageAsReadFromNotification(it)
                this.notification = it
                true
            }
        } else {
            false
        }

    private fun addMessageAndUpdateUi(it: NotificationMessage) {
        // The Set ignores an entry equal to one it already holds, but the Ui still receives it.
        notificationMessages.add(it)
        ui.addNotification(it)
    }

    /**
     * Does nothing when the current notification has no conversation id. Tracking uses status 5
     * before the send, 6 after a success that returns a server id, and 7 on failure.
     */
    fun sendMessage(messageText: String, messagePreviewFailed: String?) {
        notification.conversationId?.let {
            trackSendingMessage(
                messageText = messageText,
                interactionAction = 5,
                messageId = notification.messageId,
                conversationId = it,
                adSubject = notification.adSubject
            )
            launch {
                sendMessage.execute(
                    message = messageText,
                    files = null,
                    conversationId = it,
                    messagePreviewFailed = messagePreviewFailed
                ).also { result ->
                    result.onSuccess { message ->
                        onMessageSent(it, messageText, message)
                    }
                    result.onFailure {
                        sendMessageOnError(messageText)
                    }
                }
            }
        }
    }

    private fun onMessageSent(conversationId: String, text: String, message: MessageModel?) {
        // A successful send that returns no model or no server id is neither tracked nor shown;
        // only a server id makes the reply appear in the list.
        message?.messageServerId?.let {
            trackSendingMessage(
                messageText = text,
                interactionAction = 6,
                messageId = it,
                conversationId = conversationId,
                adSubject = null
            )
            createNotificationMessage(text).let {
                addMessageAndUpdateUi(it)
                notification = it
            }
        }
    }

    /**
     * Copies the current notification with the typed text and direction 1, so the outgoing entry
     * keeps its conversation id, message id, ad subject and other fields.
     */
    private fun createNotificationMessage(text: String) =
        notification.copy(
            message = text,
            direction = 1
        )

    private fun sendMessageOnError(text: String) {
        // The event sent after the error carries the current notification's ids, not a server id.
        ui.showErrorSendingMessage()
        trackSendingMessage(
            messageText = text,
            interactionAction = 7,
            messageId = notification.messageId,
            conversationId = notification.conversationId,
            adSubject = notification.adSubject
        )
    }

    private fun trackSendingMessage(
        messageText: String,
        interactionAction: Int,
        messageId: String?,
        conversationId: String?,
        adSubject: String?,
    ) {
        // Every send event is tagged with from 2 and no attachments; interactionAction becomes the
        // event status.
        SendMessageEvent(
            messageId = messageId,
            conversationId = conversationId,
            from = 2,
            hasAttachments = false,
            status = interactionAction,
            messageContent = messageText,
            subject = adSubject
        ).let {
            trackerManager.trackEvent(it)
        }
    }

    private fun trackViewPresented() {
        trackerManager.trackEvent(
            ViewPresentedEvent(
                conversationId = notification.conversationId,
                from = 2,
                status = TrackingEventStatus.STATUS_COMPLETED,
                subject = notification.adSubject,
            )
        )
    }

    interface Ui {
        fun hideAttachmentOptions()
        fun addNotification(notificationMessageCollection: List<NotificationMessage>)
        fun updateAdTitle(adTitle: String?)
        fun addNotification(notificationMessage: NotificationMessage)
        fun showErrorSendingMessage()
    }

    private companion object {
        /**
         * Key under which save stores the message list and loadFromSavedState reads it back.
         */
        const val SAVED_LIST = "com.fenlelia.messaging.getUi.utils.direct_reply_presenter_list"
        const val TAG = "MESSAGING_TAG"
    }
}
