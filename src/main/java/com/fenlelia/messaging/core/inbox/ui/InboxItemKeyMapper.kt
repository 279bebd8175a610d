/*
 * Stateless function object that turns a conversation-and-partner pair into an InboxItemKey.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel

internal object InboxItemKeyMapper : (ConversationAndPartnerModel) -> InboxItemKey {
    override fun invoke(model: ConversationAndPartnerModel): InboxItemKey {
        // Destructuring reads the model's first two components, which are used as the conversation
        // and the partner.
        val (conversation, partner) = model
        // The key combines the partner's server user id with the conversation's item id and item
        // type.
        return InboxItemKey(partner.userServerId, conversation.itemId, conversation.itemType)
    }
}
