/*
 * Request body for a conversation message that drops unusable optional data before serialization.
 */
package com.fenlelia.messaging.core.inbox.data.datasource.request

import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.MessageAttachmentApiRequest

class CreateConversationMessageApiRequest(
    val type: String,
    val clientMessageId: String,
    val text: String? = null,
    typeAttributes: Map<String, String>? = null,
    attachmentsModel: List<AttachmentModel>? = null,
) {

    /**
     * Kept only when the imported isNotEmpty check passes; otherwise the field is null.
     */
    val typeAttributes: Map<String, String>? = typeAttributes.takeIf { it.isNotEmpty() }

    /**
     * Attachments lacking a remote path or content type are dropped, so the !! below cannot throw;
     * e.g. three models, one without remotePath, give two requests, and a null list stays null.
     */
    val attachments = attachmentsModel?.filter {
        it.remotePath.isNotNull() && it.contentType.isNotNull()
    }?.map {
        MessageAttachmentApiRequest(it.remotePath!!, it.contentType!!)
    }
}
