/*
 * Shows a page in a JavaScript-enabled WebView inside a scaffold with a back bar. It calls
 * onSuccess when a loaded URL carries controlStatus=VALIDATED.
 */
package com.alberio.sca

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.scaffold.MAScaffold
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ScaWebviewScreen(url: String, onSuccess: () -> Unit, modifier: Modifier = Modifier) {
    // Callers pass the URL encoded, and decoding turns "%3A" into ":" and "+" into a space.
    val decodedUrl = URLDecoder.decode(url, StandardCharsets.UTF_8.toString())
    val state = rememberWebViewState(url = decodedUrl)
    // Stays null until the first page load finishes, and the effect below does nothing while it is
    // null.
    val currentUrl = state.lastLoadedUrl

    // Runs again whenever lastLoadedUrl changes, so onSuccess fires once for each new loaded URL
    // whose query has controlStatus=VALIDATED. Other values such as "FAILED" are ignored.
    LaunchedEffect(currentUrl) {
        currentUrl
            ?.let { Uri.parse(it) }
            ?.getQueryParameter("controlStatus")
            ?.takeIf { it == "VALIDATED" }
            ?.let { onSuccess.invoke() }
    }

    MAScaffold(
        modifier = modifier,
        topBar = { MABackTopBar() },
    ) { paddingValues ->
        WebView(
            state = state,
            modifier = Modifier.fillMaxSize(),
            captureBackPresses = false,
            onCreated = { webView ->
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
            },
        )
    }
}
