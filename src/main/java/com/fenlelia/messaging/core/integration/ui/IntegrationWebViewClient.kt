package com.fenlelia.messaging.core.integration.ui

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationListenerManager

/**
 * Our implementation of the WebViewClient, the class that listens different events across the webview life cycle
 */
internal open class IntegrationWebViewClient(
    private val integrationWebViewFragment: IntegrationWebViewFragment,
    private val progressBar: ProgressBar,
    private val integrationCallbackUrl: String?
) : WebViewClient() {

    private val integrationListenerManager: IntegrationListenerManager =
        MessagingUI.objectLocator.provideIntegrationListenerManager()
    /**
     * The spinner is shown only for the first page; later navigations keep the webview visible.
     */
    private var firstLoad = true

    override fun onPageFinished(view: WebView, url: String) {
        // Runs on every finished page, which also clears the spinner shown by the first load.
        view.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(
        view: WebView,
        url: String?,
        favicon: Bitmap?
    ) {
        if (firstLoad) {
            view.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            firstLoad = false
        }
        super.onPageStarted(view, url, favicon)
    }

    @Suppress("ReturnCount")
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // We look if the current url is the integration callback, and if it is:
        if (url == integrationCallbackUrl) {
            // we notify the fragment
            integrationWebViewFragment.onClosedFromWebViewCallback(url)
            // and we notify the integration listeners
            integrationListenerManager.execute()
            // and then consume the navigation
            return true
        }
        // Any other URL, including all of them when the callback URL is null, loads inside the
        // webview as usual.
        return false
    }
}
