package com.fenlelia.messaging.core.conversation.ui.conversationalert

import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction

/**
 * This interface offers the possibility to customize the behaviour when clicking conversation alert action.
 */
fun interface MessagingConversationAlertActionClickedProvider {

    /**
     * The presenter calls this only for actions with a valid URL and presentationStyle "custom".
     */
    fun onConversationAlertActionClicked(action: ConversationAlertAction)
}
