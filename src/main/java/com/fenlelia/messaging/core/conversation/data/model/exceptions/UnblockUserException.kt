package com.fenlelia.messaging.core.conversation.data.model.exceptions

import com.fenlelia.messaging.core.common.data.MessagingException

/**
 * Exception thrown when unblocking a user fails
 */
class UnblockUserException(throwable: Throwable) : MessagingException(throwable)
