/*
 * Default handling for "custom" actions: it opens the action URL with an ACTION_VIEW intent.
 */
package com.oblera.domain.messaging.ui.conversation.conversationalert

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.oblera.domain.messaging.model.ConversationAlertAction

open class DefaultMessagingConversationAlertActionClickedProvider(private val context: Context) : MessagingConversationAlertActionClickedProvider {

    override fun onConversationAlertActionClicked(action: ConversationAlertAction) {
        // Throws ActivityNotFoundException when no app can handle this URI.
        val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
        context.startActivity(sendIntent)
    }
}
