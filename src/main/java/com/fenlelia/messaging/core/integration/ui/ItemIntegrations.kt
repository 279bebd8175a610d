/*
 * Pairs a conversation model with one flag covering both unblocked-user and network-availability
 * state.
 */
package com.fenlelia.messaging.core.integration.ui

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

class ItemIntegrations(
    val conversationModel: ConversationModel,
    val isUnblockedUserAndAvailableNetwork: Boolean
)
