/*
 * MessagingException subtype with no fields; each throw creates a new instance.
 */
package com.fenlelia.messaging.core.common.data.exceptions

import com.fenlelia.messaging.core.common.data.MessagingException

class ConversationNotFoundException: MessagingException()
