/*
 * Callback contract for a click on an integration action, taking the Android context, name,
 * optional flow, callback and an optional conversation request.
 */
package com.fenlelia.messaging.core.integration.ui

import android.content.Context
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

interface MessagingIntegrationActionClickedProvider {

    fun onIntegrationActionClicked(
        context: Context,
        integrationName: String,
        integrationFlow: String?,
        integrationCallback: String,
        conversationRequest: ConversationRequest? = null,
    )
}
