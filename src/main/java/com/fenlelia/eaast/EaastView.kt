/*
 * Hosts a JavaScript-enabled WebView inside a FrameLayout and acts as the presenter's view.
 * Construction builds the composition root, takes the presenter from it and attaches this view.
 * init hands the config to the root, then asks the presenter to load. The presenter calls back
 * through loadPage and showExperimentView, and leaving the window detaches the view.
 */
package com.fenlelia.eaast

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.fenlelia.eaast.internal.presentation.CompositionRoot
import com.fenlelia.eaast.internal.presentation.CompositionRootImpl
import com.fenlelia.eaast.internal.presentation.ExperimentContract

@SuppressLint("SetJavaScriptEnabled")
class EaastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ExperimentContract.View {

    private val webView: WebView
    private val compositionRoot: CompositionRoot
    private val presenter: ExperimentContract.Presenter

    init {
        // Starts hidden; within this class only showExperimentView makes it visible.
        visibility = GONE
        webView = WebView(context).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
        }
        addView(webView)

        compositionRoot = CompositionRootImpl(context)

        presenter =
            compositionRoot.provideExperimentPresenter().also { it.attachView(this) }

    }

    fun init(config: EaastConfig) {
        compositionRoot.applyConfig(config)
        presenter.loadExperiment(config)
    }

    override fun onDetachedFromWindow() {
        // Detach from the presenter before the parent teardown runs.
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun loadPage(url: String) = webView.loadUrl(url)

    override fun showExperimentView() {
        visibility = VISIBLE
    }
}
