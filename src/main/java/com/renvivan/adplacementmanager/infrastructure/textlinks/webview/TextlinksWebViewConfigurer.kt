package com.renvivan.adplacementmanager.infrastructure.textlinks.webview

import android.annotation.SuppressLint
import android.webkit.WebView

/**
 * The textlinks page is a script that asks the ad server for the links: it needs JavaScript and DOM
 * storage.
 */
class TextlinksWebViewConfigurer {
    @SuppressLint("SetJavaScriptEnabled")
    fun applyTo(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
    }
}
