/*
 * Builds and saves an outgoing message in four steps. ConversationExtractor resolves the
 * conversation, ContentTypeProvider types each file, GenerateNewMessageTimestampId gives the
 * ordering timestamp, and InsertMessageDAO stores the result.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.attachment.data.ContentTypeProvider
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.InsertMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import java.io.File
import java.util.Date
import java.util.UUID

internal const val TEMPLATE_ID_KEY = "templateId"

/**
 * Stores a new outgoing message, status created, in the conversation of the request (creating the
 * conversation and its partner locally when needed), before it is sent. Files make it an IMAGE
 * message when every file is an image and a FILE message otherwise.
 */
open class GenerateMessage(
    private val contentTypeProvider: ContentTypeProvider,
    private val insertMessageDAO: InsertMessageDAO,
    private val conversationExtractor: ConversationExtractor,
    private val generateNewMessageTimestampId: GenerateNewMessageTimestampId,
) {

    open suspend fun execute(
        body: String,
        metadata: Map<String, String>? = null,
        mediaFiles: List<File>? = null,
        conversationRequest: ConversationRequest,
        createConversationData: CreateConversationData? = null,
        sentWithSharingConfirmation: Boolean = false,
    ): MessageModel {
        // checkNotNull throws IllegalStateException, naming the request, when the extractor
        // returns no conversation, so no message is built.
        val conversation = checkNotNull(conversationExtractor.execute(conversationRequest, createConversationData)) {
            "No conversation for $conversationRequest"
        }
        // Each file gets a fresh random id and a MIME type looked up from its path; a null list
        // leaves attachments null.
        val attachments = mediaFiles?.map { file ->
            AttachmentModel(UUID.randomUUID().toString(), file, contentTypeProvider.getMimeTypeFromExtension(file.path))
        }
        // Example: an empty list is TEXT, like null; one image plus one non-image file is FILE,
        // because all() fails.
        val type = when {
            attachments.isNullOrEmpty() -> "TEXT"
            attachments.all { contentTypeProvider.isImage(it.contentType) } -> "IMAGE"
            else -> "FILE"
        }
        // clientId is random on each call, so calling execute twice stores two distinct messages.
        val message = MessageModel(
            text = body,
            type = type,
            typeAttributes = metadata,
            status = 5,
            sendDate = Date(),
            timestampFromMessageServerId = generateNewMessageTimestampId.execute(conversation.id),
            conversation = conversation.id,
            attachments = attachments,
            clientId = UUID.randomUUID().toString(),
            sentWithSharingConfirmation = sentWithSharingConfirmation,
        )
        // When the DAO returns null, the locally built model is returned, so callers still get a
        // message.
        return insertMessageDAO.execute(message) ?: message
    }
}
