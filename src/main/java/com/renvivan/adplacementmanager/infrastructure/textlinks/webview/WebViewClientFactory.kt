package com.renvivan.adplacementmanager.infrastructure.textlinks.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renvivan.adplacementmanager.domain.textlinks.TextlinksConfiguration

class WebViewClientFactory {
    /**
     * A client that opens a tapped link in an outside activity (the browser) instead of the
     * textlinks view itself.
     */
    fun createExternalActivityWebClient(configuration: TextlinksConfiguration): WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (!request.hasGesture()) return false
            val intent = Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return try {
                view.context.startActivity(intent)
                true
            } catch (notFound: ActivityNotFoundException) {
                false
            }
        }
    }
}
