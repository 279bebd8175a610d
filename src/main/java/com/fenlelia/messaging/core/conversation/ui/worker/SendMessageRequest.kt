/*
 * Sends one queued chat message through the send use case, retrying for up to ten minutes while
 * the host can't be resolved, and reports its progress to the tracker. A single SendMessageEvent
 * is built before sending and tracked with the executing status. Copies of it are then tracked as
 * completed on success or as failed on failure. A failure also marks the stored message as failed
 * and posts a failed-message notification for its conversation.
 */
package com.fenlelia.messaging.core.conversation.ui.worker

import android.content.Context

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.ConfirmShareMessageSentEvent
import com.fenlelia.messaging.core.common.data.tracking.events.SendMessageEvent
import com.fenlelia.messaging.core.common.data.tracking.events.TrackingEventStatus
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.utils.retry
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.usecase.GetMessageTemplateList
import com.fenlelia.messaging.core.conversation.data.usecase.IsFirstUserMessage
import com.fenlelia.messaging.core.conversation.data.usecase.SendMessage
import com.fenlelia.messaging.core.notification.ui.MessagingNotificationCreator
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Passed to the retry helper as the pause between attempts; the ten-minute constant below is its
 * overall timeout.
 */
const val DELAY_BEFORE_RETRY_IN_SECONDS = 5L
const val RETRY_TIMEOUT_BEFORE_FAILED_IN_MINUTES = 10L

/** This class will retry to execute the [SendMessage] operation, in case the mobile gets no Internet connection */
@Mockable
open class SendMessageRequest(
    private val trackerManager: TrackerManager,
    internal val sendMessage: SendMessage,
    private val updateMessageDAO: UpdateMessageDAO,
    internal val getMessageTemplateList: GetMessageTemplateList,
    private val messagingNotificationCreator: () -> MessagingNotificationCreator?,
    private val isFirstUserMessage: IsFirstUserMessage,
) {

    /**
     * Takes every dependency from MessagingUI.objectLocator. The notification creator is wrapped
     * in a lambda, so it is looked up only when a failure needs it, and it may yield null.
     */
    constructor(appContext: Context) : this(
        trackerManager = MessagingUI.objectLocator.provideTrackerManager(),
        sendMessage = MessagingUI.objectLocator.provideSendMessage(),
        updateMessageDAO = MessagingUI.objectLocator.provideUpdateMessageDAO(),
        getMessageTemplateList = MessagingUI.objectLocator.provideGetMessageTemplateList(),
        messagingNotificationCreator = { MessagingUI.objectLocator.provideNotificationCreator(appContext) },
        isFirstUserMessage = MessagingUI.objectLocator.provideIsFirstUserMessage(),
    )

    suspend fun execute(
        request: SendMessageRequestModel,
        conversationRequest: ConversationRequest,
        messagePreviewFailed: String?,
    ): Result<MessageModel?> {
        // Computed before the send and stored in the tracking event, so every later copy of that
        // event carries the same value.
        val isFirstUserMessage = isFirstUserMessage(conversationRequest, request.message.id)
        val trackEvent = generateTrackEvent(request.message, conversationRequest, request.from, request.subject, request.extraTrackingData, isFirstUserMessage)
        trackerManager.trackEvent(trackEvent)
        // Cancellation is rethrown, any other failure becomes a failed result
        val result: Result<MessageModel?> = try {
            Result.success(
                retry(
                    delayBetweenRetries = DELAY_BEFORE_RETRY_IN_SECONDS.seconds,
                    timeout = RETRY_TIMEOUT_BEFORE_FAILED_IN_MINUTES.minutes,
                    {
                        // getOrThrow turns a failed Result into an exception, so the retry
                        // condition can see an UnknownHostException and run the block again.
                        val message = sendMessage.executeAfterDatabase(request.message, conversationRequest, request.subject).getOrThrow()
                        // Fetch the list of message templates after sending the message
                        val templateId: String? = null
                        // This call is inside the retried block, so if it throws an
                        // UnknownHostException, the whole block runs again, including the send.
                        getMessageTemplateList.execute(conversationRequest, templateId)
                        message
                    },
                    retryCondition = { throwable -> throwable is UnknownHostException },
                ),
            )
        } catch (e: Throwable) {
            // Rethrowing cancellation stops a cancelled coroutine from being recorded as a failed
            // message with a notification.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
        // On success, the completed copy takes messageServerId from the returned message. If the
        // message is null, that id is null.
        result.onSuccess { message ->
            // category 6: message sent
            trackerManager.trackEvent(trackEvent.copy(messageId = message?.messageServerId, status = TrackingEventStatus.STATUS_COMPLETED))
            // The share-confirmation event is tracked only when the returned message is non-null
            // and its flag is true.
            if (message?.sentWithSharingConfirmation == true) {
                trackerManager.trackEvent(ConfirmShareMessageSentEvent(message.messageServerId))
            }
        }
        // Any failure that isn't a cancellation ends up here, including the retry helper giving
        // up. The Result is still returned to the caller after the message is marked as failed.
        result.onFailure {
            it.printStackTrace()
            markMessageAsFailed(request, conversationRequest, messagePreviewFailed, trackEvent)
        }
        return result
    }

    /**
     * The order is: mark the stored message failed with the given preview text, show a
     * notification if a creator is available, then track the failed copy of the original event.
     */
    private suspend fun markMessageAsFailed(request: SendMessageRequestModel, conversationRequest: ConversationRequest, messagePreviewFailed: String?, event: SendMessageEvent) {
        updateMessageDAO.markFailed(request.message, messagePreviewFailed)
        messagingNotificationCreator.invoke()?.createAndShowNotification(
            NotificationMessage(
                conversationId = conversationRequest.conversationId,
                isFailedMessage = true,
            ),
        )
        // category 7: message failed
        trackerManager.trackEvent(event.copy(status = TrackingEventStatus.STATUS_FAILED))
    }

    /**
     * Builds the event with the executing status. isNewConversation comes from
     * hasNoConversationId, and messageId is whatever server id the message holds before sending.
     */
    fun generateTrackEvent(message: MessageModel, request: ConversationRequest, from: Int, subject: String?, extraTrackingData: ExtraTrackingData?, isFirstUserMessage: Boolean) =
        SendMessageEvent(
            messageId = message.messageServerId,
            itemType = request.itemType,
            itemId = request.itemId,
            partnerId = request.partnerId,
            conversationId = request.conversationId,
            from = from,
            extraTrackingData = extraTrackingData,
            // category 5: sending started
            status = TrackingEventStatus.STATUS_EXECUTING,
            messageContent = message.text,
            hasAttachments = message.hasAttachment(),
            isNewConversation = request.hasNoConversationId,
            subject = subject,
            clientMessageId = message.clientId,
            isFirstUserMessage = isFirstUserMessage,
        )
}
