/*
 * Shows an advertising label above a banner view on the ad detail screen. The composable remembers
 * a boolean flag and passes it, with the provider, to the AndroidView factory. The factory builds
 * the banner, nests a new ComposeView inside it and starts the ad, whose callback sets the flag to
 * true.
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
import com.alberio.core.advertising.common.DetailAdBannerView
import com.alberio.core.advertising.common.DetailAdBannerViewProvider

@Composable
fun DetailAdBanner(
    modifier: Modifier = Modifier,
    detailAdBannerViewProvider: DetailAdBannerViewProvider
) {
    // Remembered, so it survives recomposition; it starts false and becomes true only through the
    // showAd callback.
    val isLoaded = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        AdvertisingLabel()
        // The factory runs when the view is first created, so the banner is built and showAd is
        // called once per view, not on every recomposition.
        AndroidView(
            factory = { context -> createDetailAdBannerView(detailAdBannerViewProvider, isLoaded, context) },
            modifier = Modifier.wrapContentSize()
        )
    }
}

private fun createDetailAdBannerView(
    detailAdBannerViewProvider: DetailAdBannerViewProvider,
    isLoaded: MutableState<Boolean>,
    context: Context
): DetailAdBannerView {
    // The same ComposeView is given to the provider and then added as a child of the view the
    // provider returns.
    val composeView = ComposeView(context)
    return detailAdBannerViewProvider.provide(context, composeView).apply {
        addView(composeView)
        showAd {
            isLoaded.markAdLoaded()
        }
    }
}

private fun MutableState<Boolean>.markAdLoaded() {
    value = true
}
