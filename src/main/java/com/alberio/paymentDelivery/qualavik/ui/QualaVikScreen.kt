/*
 * Shows a bottom-sheet dialog that hosts a WebView and reports the page's events back to a view
 * model as actions. QualaVikScreenSetup gets the view model for the given ad id, collects its
 * state and its dismiss events, and passes them to QualaVikScreen. QualaVikScreen wraps
 * QualaVikScreenContent in the dialog and a scaffold. The content loads whatever URL the state
 * holds, covers the page with a spinner while loading, and shows errors in the scaffold's
 * snackbar. File picking takes two actions: the WebView's callback goes to the view model first,
 * and the picked file arrives later through a second action.
 */
package com.alberio.paymentDelivery.qualavik.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.alberio.components.ui.composables.MABottomSheetDialog
import com.alberio.components.ui.composables.MABottomSheetDialogTopBar
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.progressIndicators.MACircularProgressIndicator
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.core.kotlin.doNothing
import com.alberio.paymentDelivery.R

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun QualaVikScreen(
    state: QualaVikState,
    onAction: (QualaVikAction) -> Unit,
    onDismiss: () -> Unit
) {
    // The scaffold state is made here so that MAScaffold and the error snackbar in the content use
    // the same snackbar host.
    val scaffoldState = rememberScaffoldState()
    val scrollState = rememberScrollState()

    MABottomSheetDialog(
        onDismiss = onDismiss,
        topBar = {
            MABottomSheetDialogTopBar(
                title = R.string.payment_and_delivery_funnel_toolbar_title.string(),
                onClick = onDismiss
            )
        }
    ) {
        MAScaffold(state = scaffoldState) { paddingValues ->
            QualaVikScreenContent(
                state = state,
                modifier = Modifier.fillMaxSize(),
                scrollState = scrollState,
                scaffoldState = scaffoldState,
                onAction = onAction
            )
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun QualaVikScreenContent(
    modifier: Modifier = Modifier,
    state: QualaVikState,
    scrollState: ScrollState,
    scaffoldState: ScaffoldState,
    onAction: (QualaVikAction) -> Unit,
) {
    // A null result from the contract is not forwarded, so only a non-null file reaches
    // OnUpdateFilePathCallbackValue; on a null result the pending callback gets null.
    val pendingFileCallback = remember { arrayOfNulls<ValueCallback<Array<Uri>>>(1) }
    val lastLoadedUrl = remember { arrayOfNulls<String>(1) }
    val fileChooserLauncher =
        rememberLauncherForActivityResult(QualaVikActivity.ResultContract()) { file ->
            if (file != null) {
                onAction(QualaVikAction.OnUpdateFilePathCallbackValue(file))
            } else {
                pendingFileCallback[0]?.onReceiveValue(null)
            }
            pendingFileCallback[0] = null
        }

    Box(modifier = modifier) {
        // The error is shown in the shared snackbar, and its action callback does nothing.
        state.throwable?.let {
            UnhandledError(
                throwable = it,
                snackbarHostState = scaffoldState.snackbarHostState,
                { doNothing() }
            )
        }

        // The factory runs only when the view is first created, so the clients set here last as
        // long as the WebView. The update block runs again on each recomposition and loads the
        // state's URL only when it differs from the one last loaded.
        AndroidView(
            factory = {
                WebView(it).apply {
                    // JavaScript and DOM storage are turned on so the page's scripts and storage
                    // work; the lint warning for this is suppressed on the function.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            onAction(QualaVikAction.OnPageFinished)
                            super.onPageFinished(view, url)
                        }

                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest
                        ): Boolean {
                            // The URL is only reported to the view model. Returning false lets the
                            // WebView load it itself.
                            onAction(QualaVikAction.OnLoadPage(request.url))
                            return false
                        }
                    }
                    webChromeClient = object : WebChromeClient() {
                        override fun onShowFileChooser(
                            view: WebView,
                            uploadMsg: ValueCallback<Array<Uri>>,
                            fileChooserParams: FileChooserParams
                        ): Boolean {
                            // The launcher returns its result asynchronously, so the callback
                            // action below reaches the view model before any file comes back.
                            // Returning true tells the WebView that the app will handle the
                            // callback.
                            pendingFileCallback[0] = uploadMsg
                            fileChooserLauncher.launch(Unit)
                            onAction(QualaVikAction.OnSetFilePathCallbackValue(uploadMsg))
                            return true
                        }
                    }
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            update = { webView ->
                state.url?.let {
                    if (it != lastLoadedUrl[0]) {
                        lastLoadedUrl[0] = it
                        webView.loadUrl(it)
                    }
                }
            },
        )

        // The spinner is declared after the WebView in the Box, so it is drawn on top of the page.
        if (state.isLoading) {
            MACircularProgressIndicator(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
fun QualaVikScreenSetup(
    adId: String,
    onDismiss: () -> Unit
) {
    // parametersOf(adId) passes the ad id into the view model's Koin definition, so it must not be
    // null.
    val viewModel = koinViewModel<QualaVikViewModel> { parametersOf(adId) }
    // This empty state is shown until the view model's flow emits.
    val state by viewModel.state.collectAsState(initial = QualaVikState())

    // Keying on Unit starts the collection once and keeps it running for as long as this
    // composable stays on screen.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is QualaVikViewModel.UiEvent.Dismiss -> onDismiss()
            }
        }
    }

    QualaVikScreen(
        state = state,
        onAction = viewModel::onAction,
        onDismiss = onDismiss
    )
}
