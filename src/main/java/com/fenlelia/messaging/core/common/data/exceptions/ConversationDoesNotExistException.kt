/*
 * Internal runtime exception whose message embeds the request, the message model and the subject
 * through their string forms.
 */
package com.fenlelia.messaging.core.common.data.exceptions

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

/**
 * Unchecked, so callers are not forced to catch it; a null subject shows as "null" in the text.
 */
internal class ConversationDoesNotExistException(request: ConversationRequest, message: MessageModel, subject: String?) :
    RuntimeException("Attempt to send a message: $message with subject: $subject with request: $request but the request does not contains itemType and itemId and partnerId")
