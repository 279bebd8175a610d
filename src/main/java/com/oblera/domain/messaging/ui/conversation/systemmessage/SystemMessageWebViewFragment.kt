/*
 * Shows the link from a system message in a web view. The title comes from the link label, and a
 * callback URL is kept for the base fragment. `create` packs the label, link, subtype and callback
 * URL into the fragment's arguments. `onCreate` reads them back into fields that `initWebView`
 * then uses. The argument keys written in generateConversationAlertIntent must match the ones read
 * in onCreate.
 */
package com.oblera.domain.messaging.ui.conversation.systemmessage

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.oblera.domain.messaging.ui.conversation.views.MessagingWebViewFragment

/**
 * Open WebView with rich content link from android system messages
 */
open class SystemMessageWebViewFragment : MessagingWebViewFragment() {
    /**
     * Both fields stay null until onCreate fills them from the arguments, and each stays null if
     * its key is missing.
     */
    var systemMessageLinkLabel: String? = null
    var systemMessageLinkUrl: String? = null

    override fun initWebView(view: View) {
        super.initWebView(view)

        // A null label sets the title text to null, which shows an empty title.
        webViewTitle.text = systemMessageLinkLabel

        // With no URL, the web view is left without any page loaded.
        systemMessageLinkUrl?.let {
            webView.loadUrl(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        systemMessageLinkLabel = arguments?.getString("label")
        systemMessageLinkUrl = arguments?.getString("link")
        // The key must match the one written in generateConversationAlertIntent, or
        // callbackUrlToClose is set to null.
        callbackUrlToClose = arguments?.getString("SYSTEM_MESSAGE_CALLBACK_URL_TO_CLOSE")
    }

    companion object {
        val TAG: String = SystemMessageWebViewFragment::class.java.name

        private fun generateConversationAlertIntent(
            linkLabel: String?,
            linkUrl: String?,
            subtype: String,
            callbackUrlToClose: String
        ): Intent {
            // The Intent serves only as a builder; its extras Bundle becomes the fragment's
            // arguments. Null label or link values are stored as null entries.
            val extras = Intent()
            extras.putExtra("label", linkLabel)
            extras.putExtra("link", linkUrl)
            extras.putExtra("subType", subtype)
            extras.putExtra("SYSTEM_MESSAGE_CALLBACK_URL_TO_CLOSE", callbackUrlToClose)
            return extras
        }

        fun create(
            linkLabel: String?,
            linkUrl: String?,
            subtype: String,
            callbackUrlToClose: String
        ): SystemMessageWebViewFragment {
            // A new instance gets its arguments straight away, so onCreate can read them.
            return SystemMessageWebViewFragment()
                .apply {
                    arguments = generateConversationAlertIntent(linkLabel, linkUrl, subtype, callbackUrlToClose).extras
                }
        }
    }
}
