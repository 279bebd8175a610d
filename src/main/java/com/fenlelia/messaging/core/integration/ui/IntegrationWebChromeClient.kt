package com.fenlelia.messaging.core.integration.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Links that request a new window (e.g. "target: _blank") are opened in a new activity
 * through an ACTION_VIEW intent instead of inside the webview.
 */
internal open class IntegrationWebChromeClient : WebChromeClient() {
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // The URL is taken from the last hit-test result, so only a tapped link is opened;
        // otherwise nothing happens.
        val url = view?.hitTestResult?.extra
        if (url != null) {
            try {
                view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link; nothing is opened.
            }
        }
        // Returning false tells WebView no new window was created, so resultMsg is never sent.
        return false
    }
}
