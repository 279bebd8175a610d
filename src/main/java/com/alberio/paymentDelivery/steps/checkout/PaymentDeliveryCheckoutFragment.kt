/*
 * Runs a web-based payment and delivery checkout inside a WebView and reports its outcome to the
 * hosting activity. Arguments set through getInstance supply the start URL and the values handed
 * to the injected presenter. Each URL the page navigates to goes to the presenter, which checks
 * its path and calls back setSuccessResult or setErrorResult. Those callbacks cast the activity to
 * PaymentAndDeliveryCheckoutListener, so the host must implement it. A progress bar is shown while
 * a page loads and hidden when it finishes.
 */
package com.alberio.paymentDelivery.steps.checkout

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.alberio.components.ui.extensions.argument
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.components.ui.extensions.optionalArgument as optionalUiArgument
import com.alberio.core.base.PresenterDrivenFragment
import com.alberio.paymentDelivery.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PaymentDeliveryCheckoutFragment :
    PresenterDrivenFragment<PaymentDeliveryCheckoutUi>(),
    PaymentDeliveryCheckoutUi {

    private val progressBar: ProgressBar by bindView(id = R.id.checkoutProgressBar)
    private val webView: WebView by bindView(id = R.id.webView)
    private val toolbar: Toolbar by bindView(id = R.id.toolbar)

    private var adId: String by argument()
    private var isBuyerOffer: Boolean by argument()
    private var offerId: String? by optionalUiArgument()
    private var paymentAndDeliveryUrl: String by argument()

    /**
     * Injected lazily on first access, so the arguments must already be set by then; they are
     * passed in the order adId, isBuyerOffer, offerId.
     */
    private val presenter: PaymentDeliveryCheckoutPresenter by inject {
        parametersOf(adId, isBuyerOffer, offerId)
    }

    override fun provideUi(): PaymentDeliveryCheckoutFragment = this

    override fun providePresenter(): PaymentDeliveryCheckoutPresenter = presenter

    companion object {
        fun getInstance(
            adId: String,
            offerId: String?,
            isBuyerOffer: Boolean,
            paymentAndDeliveryUrl: String
        ): PaymentDeliveryCheckoutFragment =
            PaymentDeliveryCheckoutFragment().apply {
                this.adId = adId
                this.offerId = offerId
                this.isBuyerOffer = isBuyerOffer
                this.paymentAndDeliveryUrl = paymentAndDeliveryUrl
            }
    }

    /**
     * Back presses first walk the WebView history: true means a previous page was shown, false
     * leaves the back press unhandled here.
     */
    override fun onBackButtonPressed(): Boolean {
        var backButtonPressed = false
        if (webView.canGoBack()) {
            webView.goBack()
            backButtonPressed = true
        }
        return backButtonPressed
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_payment_delivery_checkout, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar's navigation icon goes through the activity's back dispatcher, so it acts
        // like the system back button.
        toolbar.setNavigationOnClickListener { navigateBack(it) }
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Set before loadUrl so the first load's start and finish events already drive the
        // progress bar.
        webView.webViewClient = PaymentDeliveryWebViewClient()
        webView.loadUrl(paymentAndDeliveryUrl)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun navigateBack(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * The host activity must implement PaymentAndDeliveryCheckoutListener; the hard cast throws
     * otherwise, here and in setErrorResult.
     */
    override fun setSuccessResult() {
        (activity as PaymentAndDeliveryCheckoutListener).onCheckoutCompleted()
    }

    override fun setErrorResult() {
        (activity as PaymentAndDeliveryCheckoutListener).onCheckoutFailed()
    }

    inner class PaymentDeliveryWebViewClient : WebViewClient() {
        /**
         * Every navigated URL is passed to the presenter for result detection, and returning false
         * lets the WebView load it normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            presenter.onLoadPath(request.url)
            return false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Page callbacks can arrive after the fragment's view is gone, when the bound progress
            // bar must not be touched.
            if (this@PaymentDeliveryCheckoutFragment.view != null) {
                progressBar.visibility = View.VISIBLE
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (this@PaymentDeliveryCheckoutFragment.view != null) {
                progressBar.visibility = View.INVISIBLE
            }
            super.onPageFinished(view, url)
        }
    }
}
