/*
 * Pairs a conversation model with a flag for whether integrations may be shown for it.
 */
package com.oblera.domain.messaging.ui.integration

import com.oblera.domain.messaging.database.model.ConversationModel

class ItemIntegrations(
    val conversationModel: ConversationModel,
    val isUnblockedUserAndAvailableNetwork: Boolean
)
