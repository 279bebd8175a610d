/*
 * Defines the shape of a stored conversation: local and server identifiers, real-time state, item
 * details, unread and last-message state, alerts and integration contexts. It also provides
 * derived checks computed from those properties.
 */
package com.fenlelia.messaging.core.conversation.data.model

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel
import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.integration.data.model.IntegrationContext
import java.util.Date

interface Conversation {

    var id: Long
    var conversationServerId: String?
    var realTime: RealTimeEmbeddedModel?
    var partnerId: Long
    var itemId: String
    var itemType: String
    var itemName: String?
    var itemCategoryIds: List<String>
    var itemPrice: String?
    var itemImage: String?
    var itemOwnerId: String?
    var itemOwnerType: String?
    var itemCustomParameters: Map<String, String>?
    var itemIntegrationList: List<String>
    var unreadMessages: Int
    var lastMessageDate: Date?
    var lastMessagePreview: String?
    var isAvailable: Boolean
    var header: HeaderEmbeddedModel?
    var conversationAlertList: List<ConversationAlert>
    var integrationContextList: List<IntegrationContext>

    /**
     * A local id counts as assigned only when it is positive, so 0 or a negative value reads as
     * not yet stored.
     */
    fun hasId() = id > 0
    fun hasConversationId() = !conversationServerId.isNullOrBlank()
    fun hasRealTime() = realTime.isNotNull()
    /**
     * Connection and typing fall back to false when realTime is null, so callers need no null
     * check first.
     */
    fun isConnected() = realTime?.isConnected ?: false
    fun isTyping() = realTime?.isTyping ?: false
    fun hasItemImage(): Boolean = !itemImage.isNullOrBlank()
    /**
     * True only for a positive count; zero or negative counts read as none unseen.
     */
    fun hasUnseenCounter(): Boolean = unreadMessages > 0
    /**
     * Goes through jid(), so it is false whenever realTime or its jid is null.
     */
    fun hasJid(): Boolean = jid().isNotNull()
    fun jid(): String? = realTime?.jid
}
