/*
 * Extension on InboxViewModel that decides what a block click does: it sends an error event, sends
 * a connectivity event, or starts blocking.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

internal suspend fun InboxViewModel.blockClicked(conversation: ConversationModel, partner: PartnerModel) {
    // The integration check runs before the connectivity check, so an integration conversation
    // gets IntegrationBlockError even when offline.
    if (conversation.integrationContextList.isNotEmpty()) {
        _events.send(InboxEvent.IntegrationBlockError)
    } else if (!connectivityTracker.hasConnectivity()) {
        _events.send(InboxEvent.ActionRequiresConnectivity)
    } else {
        // Only the partner's server id is passed on; the conversation is used only for the check
        // above.
        blockUser(partner.userServerId)
    }
}
