package com.oblera.domain.messaging.ui.integration

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

open class IntegrationWebChromeClient : WebChromeClient() {
    // Opens the link that asked for a new window in an external activity instead of creating a window.
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        // Uses the link under the last touch; if nothing was hit, nothing opens.
        val url = view?.hitTestResult?.extra
        if (url != null) {
            view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        // Returning false means no new WebView window is ever created.
        return false
    }
}
