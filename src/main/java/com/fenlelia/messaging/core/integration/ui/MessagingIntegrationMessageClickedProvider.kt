package com.fenlelia.messaging.core.integration.ui

import android.content.Context

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

/**
 * Lets the host app handle taps on integration links in a conversation.
 */
public interface MessagingIntegrationMessageClickedProvider {
    /**
     * This method gets called when the user clicks on the Integration link
     */
    public fun onIntegrationMessageLinkClicked(
        context: Context,
        integrationName: String,
        integrationFlow: String?,
        integrationCallback: String,
        conversationRequest: ConversationRequest? = null
    )
}
