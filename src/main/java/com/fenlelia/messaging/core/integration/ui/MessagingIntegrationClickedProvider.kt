/*
 * Callback contract for a click on an integration, with the same parameters as the action contract
 * and the conversation request defaulting to null.
 */
package com.fenlelia.messaging.core.integration.ui

import android.content.Context
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

interface MessagingIntegrationClickedProvider {

    fun onIntegrationClicked(
        context: Context,
        integrationName: String,
        integrationFlow: String?,
        integrationCallback: String,
        conversationRequest: ConversationRequest? = null,
    )
}
