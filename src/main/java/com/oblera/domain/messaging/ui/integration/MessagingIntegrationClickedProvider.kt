/*
 * Callback contract invoked when an integration is clicked. It receives the name, flow, callback
 * and an optional conversation request, defaulting to null.
 */
package com.oblera.domain.messaging.ui.integration

import android.content.Context
import com.oblera.domain.messaging.repositories.source.ConversationRequest

interface MessagingIntegrationClickedProvider {
    fun onIntegrationClicked(
        context: Context,
        integrationName: String,
        integrationFlow: String,
        integrationCallback: String,
        conversationRequest: ConversationRequest? = null
    )
}
