/*
 * Stateless predicate that reports whether a conversation-and-partner pair has an empty
 * integration context list.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel

/**
 * Keeps only conversations without an integration context.
 */
internal object NoIntegrationContextPredicate : (ConversationAndPartnerModel) -> Boolean {
    override fun invoke(model: ConversationAndPartnerModel): Boolean {
        // Only the first component, the conversation, is destructured; the partner is not
        // consulted.
        val (conversation) = model
        // For example, a conversation with one integration context returns false and is filtered
        // out.
        return conversation.integrationContextList.isEmpty()
    }
}
