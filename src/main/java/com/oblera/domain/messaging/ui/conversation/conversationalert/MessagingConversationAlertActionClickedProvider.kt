/*
 * Hook that receives alert actions whose presentation style is "custom".
 */
package com.oblera.domain.messaging.ui.conversation.conversationalert

import com.oblera.domain.messaging.model.ConversationAlertAction

interface MessagingConversationAlertActionClickedProvider {
    fun onConversationAlertActionClicked(action: ConversationAlertAction)
}
