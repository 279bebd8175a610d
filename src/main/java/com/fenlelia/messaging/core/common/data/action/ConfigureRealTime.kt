/*
 * Derives the updated real-time state of a conversation from an incoming status string and the
 * partner jid.
 */
package com.fenlelia.messaging.core.common.data.action

import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

import java.util.Date

class ConfigureRealTime {
    fun execute(
        conversation: ConversationModel,
        realTimeStatus: String,
        partnerJid: String?,
    ): RealTimeEmbeddedModel {
        // The match ignores case, so TYPING and Typing also count as typing.
        val isTyping = realTimeStatus.equals("typing", true)

        val realTime = conversation.realTime ?: RealTimeEmbeddedModel()

        val streamAddition =
            realTime.copy(
                jid = partnerJid,
                typing = isTyping,
                updateAt = Date(),
            )

        // A typing update leaves the stored status untouched; any other string replaces the status
        // and also clears typing.
        if (!isTyping) return streamAddition.copy(status = realTimeStatus)

        return streamAddition
    }
}
