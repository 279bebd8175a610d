/*
 * Shows the footer ad on the ad detail screen: an advertising label above a footer banner view. A
 * remembered boolean flag and the provider go to the AndroidView factory. The factory wraps a new
 * ComposeView in the footer banner and starts the ad, tying it to the context's lifecycle. When
 * the ad reports that it loaded, the flag is set to true.
 */
package com.alberio.features.addetail.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import com.alberio.core.advertising.common.DetailFooterAdBannerView
import com.alberio.core.advertising.common.DetailFooterAdBannerViewProvider

@Composable
fun DetailAdFooter(
    modifier: Modifier = Modifier,
    detailFooterAdBannerViewProvider: DetailFooterAdBannerViewProvider
) {
    // Starts false and is set to true only by the showAd callback; remember keeps it across
    // recompositions.
    val isLoaded = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        AdvertisingLabel()
        AndroidView(
            factory = { context -> createDetailAdFooterView(detailFooterAdBannerViewProvider, isLoaded, context) },
            modifier = Modifier.wrapContentSize()
        )
    }
}

private fun createDetailAdFooterView(
    detailFooterAdBannerViewProvider: DetailFooterAdBannerViewProvider,
    isLoaded: MutableState<Boolean>,
    context: Context
): DetailFooterAdBannerView = ComposeView(context).run {
    detailFooterAdBannerViewProvider.provide(context, this).apply {
        addView(this@run)
        // showAd needs a LifecycleOwner, so the context is cast to one. If the context is not a
        // LifecycleOwner, error throws IllegalStateException and creating the view fails.
        showAd(context as? LifecycleOwner ?: error("Missing LifecycleOwner")) {
            isLoaded.markFooterAdLoaded()
        }
    }
}

private fun MutableState<Boolean>.markFooterAdLoaded() {
    value = true
}
