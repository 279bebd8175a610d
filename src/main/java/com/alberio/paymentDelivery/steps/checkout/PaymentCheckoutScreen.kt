/*
 * Defines the top bar that the payment checkout screen uses.
 */
package com.alberio.paymentDelivery.steps.checkout

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.core.debug.Breadcrumb
import org.koin.compose.viewmodel.koinViewModel
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * A back top bar with the funnel title string. Unlike the problem screen, it passes no
 * onBackButtonClicked.
 */
private val paymentCheckoutToolbar: @Composable () -> Unit = {
    MABackTopBar(
        title = R.string.payment_and_delivery_funnel_toolbar_title.string()
    )
}

/*
 * Shows a payment checkout page in a WebView and passes each newly loaded page URL to
 * PaymentCheckoutViewModel.onLoadPath. The view model's events flow is collected while the screen
 * is resumed, and each Success or Fail event calls the caller's onSuccess or onFail callback.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun PaymentCheckoutScreen(url: String, onUrlChanged: (String) -> Unit, modifier: Modifier = Modifier) {
    val decodedUrl = URLDecoder.decode(url, StandardCharsets.UTF_8.toString())
    val state = rememberWebViewState(decodedUrl)
    val lastLoadedUrl = state.lastLoadedUrl

    // Keyed on lastLoadedUrl, so the callback runs once for each new page rather than on every
    // recomposition. The null value before the first load is skipped.
    LaunchedEffect(lastLoadedUrl) {
        lastLoadedUrl?.let(onUrlChanged)
    }

    // The WebView enables JavaScript and DOM storage when created, and leaves back presses to the
    // host screen.
    MAScaffold(
        modifier = modifier,
        topBar = {
            paymentCheckoutToolbar()
        },
        content = {
            WebView(
                state = state,
                modifier = Modifier.fillMaxSize(),
                captureBackPresses = false,
                onCreated = { webView ->
                    webView.settings.javaScriptEnabled = true
                    webView.settings.domStorageEnabled = true
                },
            )
        },
    )
}

@Composable
internal fun PaymentCheckoutScreenSetup(
    url: String,
    onSuccess: () -> Unit,
    onFail: () -> Unit,
    viewModel: PaymentCheckoutViewModel = koinViewModel(),
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on Unit, so collection starts once. With RESUMED, collection pauses when the screen
    // leaves that state, so navigation callbacks run only while it is in front.
    LaunchedEffect(Unit) {
        Breadcrumb.log("MAE - Summary")
        viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect {
            when (it) {
                PaymentCheckoutEvents.Success -> onSuccess()
                PaymentCheckoutEvents.Fail -> onFail()
            }
        }
    }
    PaymentCheckoutScreen(
        url = url,
        onUrlChanged = viewModel::onLoadPath,
        modifier = Modifier.fillMaxSize(),
    )
}
