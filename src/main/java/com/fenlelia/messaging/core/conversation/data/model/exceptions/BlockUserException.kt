package com.fenlelia.messaging.core.conversation.data.model.exceptions

import com.fenlelia.messaging.core.common.data.MessagingException

/**
 * Exception thrown when blocking a user fails
 */
class BlockUserException(throwable: Throwable) : MessagingException(throwable)
