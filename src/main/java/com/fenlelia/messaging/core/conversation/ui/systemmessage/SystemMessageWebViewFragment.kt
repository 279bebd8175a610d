/*
 * Shows a system message link in a messaging web view. create packs the label, URL, subtype and a
 * close callback URL into the fragment arguments, and onCreate reads them back. initWebView then
 * uses them to set the title and load the page. The key strings in create and onCreate must match
 * exactly, or the values arrive as null.
 */
package com.fenlelia.messaging.core.conversation.ui.systemmessage

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.fenlelia.messaging.core.conversation.ui.views.MessagingWebViewFragment

open class SystemMessageWebViewFragment : MessagingWebViewFragment() {
    var systemMessageLinkLabel: String? = null
    var systemMessageLinkUrl: String? = null

    override fun initWebView(view: View) {
        super.initWebView(view)
        webViewTitle.text = systemMessageLinkLabel
        // A null URL leaves the web view without a page load, though the title is still set.
        systemMessageLinkUrl?.let {
            webView.loadUrl(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        systemMessageLinkLabel = arguments?.getString("label")
        systemMessageLinkUrl = arguments?.getString("link")
        // The close callback URL is handed to the base fragment, which decides when it triggers
        // closing.
        setCallbackUrlToClose(arguments?.getString("SYSTEM_MESSAGE_CALLBACK_URL_TO_CLOSE"))
    }

    companion object {
        fun create(linkLabel: String?, linkUrl: String?, subtype: String, callbackUrlToClose: String): SystemMessageWebViewFragment =
            SystemMessageWebViewFragment().apply {
                arguments = bundleOf(
                    "label" to linkLabel,
                    "link" to linkUrl,
                    "subType" to subtype,
                    "SYSTEM_MESSAGE_CALLBACK_URL_TO_CLOSE" to callbackUrlToClose
                )
            }

        /**
         * The fully qualified class name, usable as a tag when adding this fragment.
         */
        val TAG: String = SystemMessageWebViewFragment::class.java.name
    }
}
