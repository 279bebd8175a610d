/*
 * Callback contract invoked when an integration action is clicked. It receives the integration
 * name, flow, callback and optionally the current conversation request.
 */
package com.oblera.domain.messaging.ui.integration

import android.content.Context
import com.oblera.domain.messaging.repositories.source.ConversationRequest

interface MessagingIntegrationActionClickedProvider {

    fun onIntegrationActionClicked(
        context: Context,
        integrationName: String,
        integrationFlow: String,
        integrationCallback: String,
        conversationRequest: ConversationRequest? = null
    )
}
