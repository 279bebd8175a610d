/*
 * Shows a web page inside a dialog whose window is sized in onStart: centered at percentage-based
 * width and height on tablets, otherwise full width and anchored to the bottom. initWebView binds
 * the views and installs a client that reveals the page and hides the progress bar when loading
 * finishes. The same client closes the dialog when navigation reaches the URL given to
 * setCallbackUrlToClose. A dismissed flag is saved next to the WebView's own state, so a close
 * requested while the fragment is not started is carried out by the next onStart.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.base.BaseDialogFragment
import com.fenlelia.messaging.core.common.ui.utils.getDeviceHeightPercentageInPixels
import com.fenlelia.messaging.core.common.ui.utils.getDeviceWidthPercentageInPixels
import com.fenlelia.messaging.core.common.ui.utils.isTablet

/**
 * Displays a web page in a dialog fragment.
 */
public open class MessagingWebViewFragment : BaseDialogFragment() {

    public lateinit var webView: WebView
    public lateinit var progressBar: ProgressBar
    public lateinit var webViewTitle: TextView
    public lateinit var webViewClose: ImageView
    /**
     * Compared by exact string equality with each navigation request's URL, so a URL differing
     * only by a trailing slash or query does not close the dialog.
     */
    private var callbackUrlToClose: String? = null
    /**
     * Set by dismissDialog even when the actual dismiss was deferred; restored in onCreateView and
     * checked in onStart.
     */
    private var dismissed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.mc_web_view_fragment, container, false)
        // requestFeature must run before the dialog's content is set, which is why the window is
        // configured here while the view is being created.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        initWebView(rootView)
        // Restores a close that was requested but not yet performed before the fragment was
        // recreated.
        dismissed = savedInstanceState?.getBoolean(KEY_DISMISSED, false) ?: false
        return rootView
    }

    /**
     * Overrides must call super, since this assigns the lateinit views that onDestroy, onStart's
     * callers and state saving read; skipping it makes those accesses throw.
     */
    @CallSuper
    @SuppressLint("SetJavaScriptEnabled")
    public open fun initWebView(view: View) {
        webView = view.findViewById(R.id.mc_web_view)
        progressBar = view.findViewById(R.id.mc_web_view_progress)
        webViewTitle = view.findViewById(R.id.mc_web_view_text_view_display_name)
        webViewClose = view.findViewById(R.id.mc_web_view_image_view_close)
        with(webView) {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    view.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url?.toString()
                    // When no callback URL is set, only a request whose URL is also null matches
                    // here.
                    if (url == callbackUrlToClose) {
                        dismissDialog()
                        // Returning true stops the WebView from loading the callback URL itself.
                        return true
                    }
                    // The default result lets the WebView load every other URL in place.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
        webViewClose.setOnClickListener { dismiss() }
        webView.settings.setSupportMultipleWindows(true)
    }

    public fun dismissDialog() {
        // Dismisses right away only while started; otherwise it only records the flag, and onStart
        // performs the dismiss later.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            dismiss()
        }
        dismissed = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so the WebView is released once the fragment is finished with
        // it.
        webView.destroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        // Carries out a close that dismissDialog deferred, including one restored from saved
        // state.
        if (dismissed) {
            dismiss()
        }
        dialog?.window?.apply {
            attributes?.windowAnimations = R.style.mcWebViewAnimation
            // Tablets get a centered window sized by both percentage resources.
            if (this@MessagingWebViewFragment.context.isTablet()) {
                setGravity(Gravity.CENTER)
                setLayout(
                    activity.getDeviceWidthPercentageInPixels(
                        resources.getInteger(
                            R.integer.mc_web_view_width_percentage
                        )
                    ),
                    activity.getDeviceHeightPercentageInPixels(
                        resources.getInteger(
                            R.integer.mc_web_view_height_percentage
                        )
                    ),
                )
            } else {
                // Other devices get a full-width sheet at the bottom, with only the height taken
                // from a percentage resource.
                setGravity(Gravity.BOTTOM)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    activity.getDeviceHeightPercentageInPixels(
                        resources.getInteger(
                            R.integer.mc_web_view_height_percentage
                        )
                    )
                )
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // Reads back the page history that onSaveInstanceState wrote into this same bundle.
            webView.restoreState(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The WebView state and the dismissed flag share one bundle.
        webView.saveState(outState)
        outState.run {
            putBoolean(KEY_DISMISSED, dismissed)
        }
    }

    public fun getCallbackUrlToClose(): String? {
        return callbackUrlToClose
    }

    public fun setCallbackUrlToClose(callbackUrlToClose: String?) {
        this.callbackUrlToClose = callbackUrlToClose
    }

    public companion object {
        private const val KEY_DISMISSED = "KEY_DISMISSED"
    }
}
