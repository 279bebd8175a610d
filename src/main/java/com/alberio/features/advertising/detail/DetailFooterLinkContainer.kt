/*
 * Shows the ad provider's FooterLink composable inside a ComposeView on the detail screen. The
 * first showAd call launches on a main-dispatcher scope to set the content. When the ad reports
 * that it has loaded, the container is made visible and the caller is notified.
 */
package com.alberio.features.advertising.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.alberio.adList.advertising.AdvertisingProvider
import com.alberio.core.advertising.common.DetailFooterAdBannerView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("ViewConstructor")
class DetailFooterLinkContainer(
    context: Context,
    private val saitamaContainer: ComposeView,
) : DetailFooterAdBannerView(context), KoinComponent {

    /**
     * This flag is set before loading begins, so a second showAd call is ignored even if the first
     * load never finishes.
     */
    private var showingAd = false

    private val advertisingProvider: AdvertisingProvider by inject()
    /**
     * MainScope dispatches on the main thread, so setContent runs on the UI thread.
     */
    private val advertisingScope = MainScope()

    private fun loadAd(onBannerLoaded: () -> Unit) {
        advertisingScope.launch {
            saitamaContainer.setContent {
                advertisingProvider.FooterLink(
                    onSaitamaLoaded = remember(this@DetailFooterLinkContainer, onBannerLoaded) {
                        {
                            // The container becomes visible only once the ad has loaded, so an ad
                            // that never loads shows nothing.
                            saitamaContainer.visibility = View.VISIBLE
                            onBannerLoaded()
                        }
                    }
                )
            }
        }
    }

    override fun showAd(lifecycleOwner: LifecycleOwner, onBannerLoaded: () -> Unit) {
        if (showingAd.not()) {
            showingAd = true
            loadAd(onBannerLoaded)
        }
    }
}
