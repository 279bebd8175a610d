/*
 * Web view fragment for an alert action. It shows the alert's display name as the title and loads
 * the action URL. The create method packs both values into the arguments bundle; onCreate reads
 * them back into fields, and initWebView applies them.
 */
package com.oblera.domain.messaging.ui.conversation.conversationalert

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.oblera.domain.messaging.ui.conversation.views.MessagingWebViewFragment

open class ConversationAlertWebViewFragment : MessagingWebViewFragment() {

    var conversationAlertDisplayName: String? = null
    var conversationAlertActionUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null, both fields stay null: the title becomes empty and no URL is
        // loaded.
        arguments?.run {
            conversationAlertDisplayName = getString("CONVERSATION_ALERT_DISPLAY_NAME")
            conversationAlertActionUrl = getString("CONVERSATION_ALERT_ACTION_URL")
        }
    }

    override fun initWebView(view: View) {
        super.initWebView(view)
        webViewTitle.text = conversationAlertDisplayName
        // With no URL the web view is left unloaded, but the title is still set.
        conversationAlertActionUrl?.let {
            webView.loadUrl(it)
        }
    }

    companion object {
        val TAG: String = ConversationAlertWebViewFragment::class.java.name
        /**
         * The Intent serves only to build a Bundle through its extras. These keys must match the
         * ones read in onCreate.
         */
        private fun generateConversationAlertIntent(conversationAlertDisplayName: String?, conversationAlertActionUrl: String?) =
                Intent().apply {
                    putExtra("CONVERSATION_ALERT_DISPLAY_NAME", conversationAlertDisplayName)
                    putExtra("CONVERSATION_ALERT_ACTION_URL", conversationAlertActionUrl)
                }

        fun create(conversationAlertDisplayName: String, conversationAlertActionUrl: String): ConversationAlertWebViewFragment {
            val fragment = ConversationAlertWebViewFragment()
            fragment.arguments = generateConversationAlertIntent(conversationAlertDisplayName, conversationAlertActionUrl).extras
            return fragment
        }
    }
}
