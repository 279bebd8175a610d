/*
 * Extends Message with an attachment list and bases the attachment checks on that list.
 */
package com.fenlelia.messaging.core.conversation.data.model

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.conversation.data.model.message.Message

interface MessageWithAttachment : Message {
    val attachments: List<Attachment>?

    override fun hasAttachment(): Boolean = attachments.isNotNull()

    /**
     * Always the exact opposite of hasAttachment, including any override of it.
     */
    fun nonHasAttachment(): Boolean = !hasAttachment()
}
