/*
 * Sends a chat message in stages: make sure the conversation exists, generate a MessageModel,
 * upload its files, then hand it to MessagingAgent for sending. The main execute overload runs
 * these stages in order. It calls executeAfterDatabase for the upload-and-send part and marks the
 * message failed through UpdateMessageDAO when that part fails. Errors are wrapped in Result
 * rather than thrown, except coroutine cancellation, which is rethrown.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.attachment.data.FileAgent
import com.fenlelia.messaging.core.common.data.tracking.events.SendMessageEvent
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

@Mockable
open class SendMessage(
    private val messagingAgent: MessagingAgent,
    private val fileAgent: FileAgent,
    private val generateMessage: GenerateMessage,
    private val updateMessageDAO: UpdateMessageDAO,
    private val doesConversationExist: DoesConversationExist
) {

    /**
     * Ensures the conversation exists and generates a message without files, but never calls
     * executeAfterDatabase, so nothing is uploaded or sent here.
     */
    open suspend fun execute(
        message: String,
        createConversationData: CreateConversationData
    ) {
        val conversationRequest = createConversationData.toConversationRequest()

        if (doesConversationExist.execute(conversationRequest) == null) {
            messagingAgent.initialiseConversationMessages(conversationRequest)
        }

        generateMessage.execute(
            message,
            null,
            null,
            createConversationData.toConversationRequest(),
            createConversationData
        )
    }

    open suspend fun execute(
        message: String,
        files: List<File>?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?,
        afterGenerateMessage: ((MessageModel?) -> SendMessageEvent)? = null,
        messagePreviewFailed: String?
    ): Result<Pair<MessageModel?, SendMessageEvent?>> {
        return try {
            // Initialise the conversation first if it doesn't exist yet
            if (doesConversationExist.execute(request) == null) {
                messagingAgent.initialiseConversationMessages(request)
            }

            var generatedMessage: MessageModel? = generateMessage.execute(
                message,
                null,
                files,
                request,
                createConversationData
            )

            // The callback sees the message as generated, before any upload or send, and runs even
            // when generation returned null.
            val afterGenerateEvent = afterGenerateMessage?.invoke(generatedMessage)

            val result = executeAfterDatabase(
                message = generatedMessage,
                request = request,
                subject = null
            )

            if (result.isFailure && generatedMessage != null) {
                updateMessageDAO.markFailed(generatedMessage, messagePreviewFailed)
            }

            // The outer Result stays success when sending failed: the message becomes null while
            // the event is still returned, so only exceptions thrown up to this point produce a
            // failure.
            generatedMessage = result.getOrNull()
            Result.success(generatedMessage to afterGenerateEvent)
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation propagates instead of becoming a failed Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Wraps the id in a ConversationRequest and keeps only the message from the pair, since no
     * event callback is passed.
     */
    open suspend fun execute(
        message: String,
        files: List<File>?,
        conversationId: String,
        messagePreviewFailed: String?
    ): Result<MessageModel?> = execute(
        message = message,
        files = files,
        request = ConversationRequest(conversationId),
        createConversationData = null,
        afterGenerateMessage = null,
        messagePreviewFailed = messagePreviewFailed
    ).map { it.first }

    open suspend fun executeAfterDatabase(
        message: MessageModel?,
        request: ConversationRequest,
        subject: String? = null
    ): Result<MessageModel?> {

        return try {
            // Once started, the status change, upload and send finish even if the caller is
            // cancelled, so a message marked sending is not abandoned midway.
            Result.success(withContext(NonCancellable) {
                // A null message gives a successful null result.
                if (message == null) return@withContext null

                if (message.isNonSending) {
                    message.setStatusSending()
                    updateMessageDAO.markAsSending(message)
                }

                val uploaded = fileAgent.uploadFiles(message)
                // Sending uses the model returned by the upload, not the one passed in.
                val sent = messagingAgent.sendMessage(uploaded, request, subject)
                sent
            })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
