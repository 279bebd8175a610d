package com.fenlelia.messaging.core.conversation.data.model.exceptions

import com.fenlelia.messaging.core.common.data.MessagingException

/**
 * Exception thrown when deleting the conversation fails
 */
class DeleteConversationException(throwable: Throwable) : MessagingException(throwable)
