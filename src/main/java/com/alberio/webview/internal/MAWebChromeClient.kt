/*
 * Shows JavaScript alert and confirm prompts from web pages as native dialogs and passes
 * file-chooser requests on to the WebViewFragment given through setListener. File selection is
 * declined until that listener is set.
 */
package com.alberio.webview.internal

import android.content.Context
import android.net.Uri
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.webview.R
import com.alberio.webview.WebViewFragment

internal class MAWebChromeClient(
    private val context: Context,
) : WebChromeClient() {

    /**
     * Null until setListener is called, so file chooser requests made before then get false back.
     */
    private var listener: WebViewFragment? = null

    /**
     * The dialog is built with the WebView's own context, while the title string comes from the
     * constructor context; only the OK button resolves the JsResult.
     */
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        DialogBuilder.get(view.context)
            .setTitle(context.getString(R.string.app_name))
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> result.confirm() }
            .create()
            .show()
        // Returning true tells the WebView this client shows the prompt, so the page stays blocked
        // until result.confirm() runs.
        return true
    }

    /**
     * Both buttons resolve the JsResult, OK with confirm and Cancel with cancel, so the page gets
     * true or false from its confirm call.
     */
    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        DialogBuilder.get(view.context)
            .setTitle(context.getString(R.string.app_name))
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> result.confirm() }
            .setNegativeButton(R.string.cancel) { _, _ -> result.cancel() }
            .create()
            .show()
        return true
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Any null argument or a missing listener returns false, which tells the WebView that
        // filePathCallback will not be invoked.
        return if (webView != null && filePathCallback != null && fileChooserParams != null && listener != null) {
            listener?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false
        } else {
            false
        }
    }

    internal fun setListener(listener: WebViewFragment) {
        this.listener = listener
    }
}
