/*
 * Shows a card's 3-D Secure check in a full-screen web page and reports the outcome through
 * navigation. The page's URL is decoded and handed to a web view state, whose last loaded URL
 * drives a launched effect. A success path stores a result for the previous back stack entry and
 * pops this screen. A failure path opens the failure screen above the add-card form.
 */
package com.alberio.bankaccount.payments.funnel3ds

import android.annotation.SuppressLint
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.google.accompanist.web.rememberWebViewState
import com.google.accompanist.web.WebView
import com.alberio.bankaccount.CollectionsAndPaymentMethodsRoute
import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * The lint warning is suppressed because the web view's creation callback turns JavaScript on.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun Funnel3DS(navController: NavController, url: String, cardId: String) {
    val decodedUrl = URLDecoder.decode(url, StandardCharsets.UTF_8.toString())
    val webViewState = rememberWebViewState(decodedUrl)
    val loadedUrl = webViewState.lastLoadedUrl
    // This may be null, and then the close button does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Keyed on the last loaded URL, so the check runs again each time the page moves to a new
    // address.
    LaunchedEffect(loadedUrl) {
        when {
            loadedUrl?.contains("/card-validation-succeded") == true -> {
                // The caller reads "3dsResult" from its saved state after the pop. With no
                // previous entry nothing is stored, but the pop still runs.
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    key = "3dsResult",
                    value = Funnel3dsResult(
                        cardId = cardId,
                        success = true
                    )
                )
                navController.popBackStack()
            }
            loadedUrl?.contains("/card-validation-failed") == true -> {
                navController.navigate(
                    route = CollectionsAndPaymentMethodsRoute.Funnel3dsFailed.descriptionRoute()
                ) {
                    // Without inclusive, the add-card form stays and everything above it, this
                    // screen included, is removed.
                    popUpTo(CollectionsAndPaymentMethodsRoute.AddCreditCardForm.descriptionRoute())
                }
            }
            else -> { /* No action needed if neither success nor failed URL */ }
        }
    }

    // With back-press capture off, back presses leave the screen instead of stepping back through
    // the page's history.
    MAScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            MAAppBar(
                title = string(id = R.string.funnel_3ds_title),
                navigationIcon = {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                },
                onNavigationClick = { onBackPressedDispatcher?.onBackPressed() }
            )
        },
        content = {
            WebView(
                state = webViewState,
                modifier = Modifier.fillMaxSize(),
                captureBackPresses = false,
                onCreated = { webView ->
                    webView.settings.javaScriptEnabled = true
                    webView.settings.domStorageEnabled = true
                }
            )
        }
    )
}
