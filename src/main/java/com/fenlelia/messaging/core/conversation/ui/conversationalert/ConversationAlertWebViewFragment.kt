/*
 * A web view screen for an alert action. create packs the display name and URL into the fragment
 * arguments, onCreate reads them back into the two properties, and initWebView sets the title and
 * loads the URL. If initWebView runs before the properties are filled, the title is null and no
 * page loads.
 */
package com.fenlelia.messaging.core.conversation.ui.conversationalert

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenlelia.messaging.core.conversation.ui.views.MessagingWebViewFragment

internal open class ConversationAlertWebViewFragment : MessagingWebViewFragment() {

    var conversationAlertDisplayName: String? = null
    var conversationAlertActionUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there are no arguments, both properties stay null.
        arguments?.run {
            conversationAlertDisplayName = getString(CONVERSATION_ALERT_DISPLAY_NAME)
            conversationAlertActionUrl = getString(CONVERSATION_ALERT_ACTION_URL)
        }
    }

    override fun initWebView(view: View) {
        super.initWebView(view)
        webViewTitle.text = conversationAlertDisplayName

        // If there is no URL, nothing is loaded, but the title is still set.
        conversationAlertActionUrl?.run {
            webView.loadUrl(this)
        }
    }

    companion object {

        val TAG: String = ConversationAlertWebViewFragment::class.java.name

        private const val CONVERSATION_ALERT_DISPLAY_NAME = "CONVERSATION_ALERT_DISPLAY_NAME"
        private const val CONVERSATION_ALERT_ACTION_URL = "CONVERSATION_ALERT_ACTION_URL"

        private fun generateConversationAlertIntent(
            conversationAlertDisplayName: String,
            conversationAlertActionUrl: String
        ): Intent {
            // The Intent serves only as a container for extras. Its extras bundle becomes the
            // arguments, under the same keys that onCreate reads.
            return Intent().apply {
                putExtra(CONVERSATION_ALERT_DISPLAY_NAME, conversationAlertDisplayName)
                putExtra(CONVERSATION_ALERT_ACTION_URL, conversationAlertActionUrl)
            }
        }

        fun create(conversationAlertDisplayName: String, conversationAlertActionUrl: String) =
            ConversationAlertWebViewFragment().apply {
                arguments =
                    generateConversationAlertIntent(conversationAlertDisplayName, conversationAlertActionUrl).extras
            }
    }
}
