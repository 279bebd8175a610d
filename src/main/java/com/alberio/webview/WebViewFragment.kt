/*
 * Hosts a WebView that loads a URL taken from the fragment arguments and keeps the presenter and
 * progress bar in step with page loads. onViewCreated runs its setup in a fixed order: it presets
 * two cookies for the monolith base URL, builds the image picker delegate, and then configures the
 * WebView, so the lateinit delegate exists before any file chooser or result callback reaches it.
 * The host activity must forward permission and activity results through the public handlers. Link
 * loading is decided by an injected WebViewUrlOverride, and back presses either step back through
 * the WebView history or finish the activity.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.alberio.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.components.ui.extensions.argument
import com.alberio.core.base.BaseFragment
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi
import com.alberio.environment.EnvironmentRepository
import com.alberio.webview.delegate.ImagePickerDelegate
import com.alberio.webview.internal.MAWebChromeClient
import com.alberio.webview.internal.WebViewUrlOverride
import com.alberio.webview.view.EnablePhotoPermissionsDialogFragment
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.android.ext.android.getKoinScope

/**
 * Suppresses the lint warning raised by enabling JavaScript in initWebView.
 */
@SuppressLint("SetJavaScriptEnabled")
class WebViewFragment : BaseFragment<BaseUi>(), BaseUi, ImagePickerDelegate.Listener {

    private val webView: WebView by bindView(R.id.webView)
    private val progressBar: ProgressBar by bindView(R.id.progress_bar)

    /**
     * Backed by the fragment arguments through the argument delegate and filled in by newInstance.
     */
    private var url: String by argument()
    private var blockContentLoading: Boolean by argument(false)

    /**
     * Resolved from the Koin scope only on first access, so it is never looked up before the
     * fragment is attached.
     */
    private val webViewUrlOverride: WebViewUrlOverride by lazy(SYNCHRONIZED) {
        getKoinScope().get<WebViewUrlOverride>()
    }
    private val webViewPresenter: WebViewPresenter by lazy(SYNCHRONIZED) {
        getKoinScope().get<WebViewPresenter>()
    }
    private val environmentRepository: EnvironmentRepository by lazy(SYNCHRONIZED) {
        getKoinScope().get<EnvironmentRepository>()
    }

    /**
     * Assigned in buildImagePickerDelegate during onViewCreated; the result handlers below fail if
     * they are called before that.
     */
    private lateinit var imagePickerDelegate: ImagePickerDelegate

    override val layout = R.layout.fragment_new_web_view

    override fun providePresenter(): BasePresenter<BaseUi> = webViewPresenter

    override fun provideUi(): BaseUi = this

//    region Activity life-cycle

    override fun onBackButtonPressed(): Boolean {
        // The back press is always consumed. It finishes the activity only when canGoBack reports
        // that there is no history step to take.
        if (!canGoBack()) {
            requireActivity().finish()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableDebug()
        setCookies()
        buildImagePickerDelegate()
        initWebView()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onDestroyView() {
        webView.destroy()
        super.onDestroyView()
    }

//    endregion

//    region Experience - interactions

    fun canGoBack(): Boolean {
        return when {
            // Any URL containing this text never uses the history, so back always finishes the
            // activity. For example, a URL like ".../autocasion/..." returns false here even when
            // the WebView has pages to go back to.
            url.contains(other = "autocasion") -> {
                false
            }
            webView.canGoBack() -> {
                // Besides answering the question, this branch navigates back one page, so
                // onBackButtonPressed relies on canGoBack for the navigation itself.
                webView.goBack()
                true
            }
            else -> false
        }
    }

//    endregion

//    region WebView super hackeable API

    fun handlePermissionsResult(
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        imagePickerDelegate.handleImagePermissions(permissions, grantResults)
    }

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only results whose request code the delegate recognises are passed on, which covers the
        // three codes given to it in buildImagePickerDelegate.
        if (imagePickerDelegate.handlesOnActivityResult(requestCode)) {
            imagePickerDelegate.handleImageResult(resultCode = resultCode, intent = data)
        }
    }

    fun initWebView() {
        webView.loadUrl(url)
        webView.webViewClient = MilWebViewClient()
        val webSettings = webView.settings
        // JavaScript and DOM storage are both switched on for the loaded pages.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webView.webChromeClient = MAWebChromeClient(requireActivity()).apply {
            // The fragment is registered as the chrome client's listener.
            setListener(this@WebViewFragment)
        }
    }

    fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ): Boolean {
        // Under the WebChromeClient contract, returning true promises that filePathCallback will
        // be invoked later. The delegate's answer is passed straight back.
        return imagePickerDelegate.handleFileChooser(
            webView = webView,
            filePathCallback = filePathCallback,
            fileChooserParams = fileChooserParams,
        )
    }

//    endregion

//    region Private API

    private fun enableDebug() {}

    /**
     * Presets the consent and smart banner cookies for the monolith domain
     */
    private fun setCookies() {
        val cookieManager = CookieManager.getInstance()
        val monolithDomain = environmentRepository.monolithBaseUrl
        cookieManager.setCookie(
            monolithDomain,
            "euconsent=something"
        )
        cookieManager.setCookie(
            monolithDomain,
            "smartbanner-closed=true"
        )
    }

    private fun buildImagePickerDelegate() {
        // Request codes 1100, 1101 and 1102 are for the chooser, gallery and camera results, and
        // 1250 is for the permission request. The delegate reports a denial back through this
        // fragment as its Listener.
        imagePickerDelegate = ImagePickerDelegate(
            activity = requireActivity(),
            onActivityResultRequestCodes = ImagePickerDelegate.OnActivityResultRequestCodes(
                IMAGE_CHOOSER_REQUEST_CODE,
                IMAGE_GALLERY_REQUEST_CODE,
                IMAGE_CAMERA_REQUEST_CODE,
            ),
            permissionsRequestCode = PERMISSION_CAMERA_WITH_STORAGE,
            listener = this
        )
    }

//    endregion

//    region Private lifecycle

    inner class MilWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The presenter hears about every page start, including redirects, and the progress
            // bar is shown until onPageFinished hides it.
            webViewPresenter.onPageStartedLoading(url)
            progressBar.visibility = View.VISIBLE
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true stops the WebView from loading the URL itself. The override receives
            // the blockContentLoading flag and this fragment for navigation.
            return webViewUrlOverride.shouldOverrideUrlLoading(
                url = url,
                blockContentLoading = blockContentLoading,
                context = requireContext(),
                navigationAwareComponent = this@WebViewFragment
            )
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Finish callbacks can arrive after the fragment is detached, so the progress bar is
            // only touched while it is still attached.
            if (!isDetached) {
                progressBar.visibility = View.GONE
            }
        }
    }

    override fun onUserDeniedImagePickPermissions() {
        // The dialog is shown on the activity's fragment manager under a fixed tag.
        EnablePhotoPermissionsDialogFragment().show(
            requireActivity().supportFragmentManager,
            "dialogAllowPhotoPermissions"
        )
    }

//    endregion

    companion object {

        private const val TAG = "WebViewFragment"
        private const val ARG_WEB_URL = "arg_web_url"
        private const val ARG_BLOCK_CONTENT_LOADING = "arg_block_content"

        private const val IMAGE_CHOOSER_REQUEST_CODE = 1100
        private const val IMAGE_GALLERY_REQUEST_CODE = 1101
        private const val IMAGE_CAMERA_REQUEST_CODE = 1102

        private const val PERMISSION_CAMERA_WITH_STORAGE = 1250

        /**
         * Both values are written through the argument delegates right after construction, before
         * the fragment is attached.
         */
        fun newInstance(globalUrl: String, blockContentLoading: Boolean): WebViewFragment = WebViewFragment().apply {
            url = globalUrl
            this.blockContentLoading = blockContentLoading
        }

    }
}
