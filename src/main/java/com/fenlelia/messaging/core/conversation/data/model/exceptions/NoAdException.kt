package com.fenlelia.messaging.core.conversation.data.model.exceptions

import com.fenlelia.messaging.core.common.data.MessagingException

/**
 * Exception signalling that no ad is available
 */
class NoAdException : MessagingException()
