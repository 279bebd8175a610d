/*
 * Renders the ad provider's DetailBanner composable into the given ComposeView for the detail
 * screen. Each showAd call sets the content again until the banner reports that it has loaded.
 * Later calls do nothing.
 */
package com.alberio.features.advertising.detail

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.alberio.adList.advertising.AdvertisingProvider
import com.alberio.core.advertising.common.DetailAdBannerView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("ViewConstructor")
class DetailBannerAdContainer(
    context: Context,
    private val saitamaContainer: ComposeView,
) : DetailAdBannerView(context), KoinComponent {

    /**
     * This flag is set only inside the load callback, so a showAd call made while a load is
     * pending still replaces the content.
     */
    private var isLoaded = false

    private val advertisingProvider: AdvertisingProvider by inject()

    override fun showAd(onBannerLoaded: () -> Unit) {
        if (isLoaded.not()) {
            saitamaContainer.setContent {
                // remember, keyed on this view and the caller's callback, keeps the same lambda
                // across recompositions until either key changes.
                advertisingProvider.DetailBanner(
                    onSaitamaLoaded = remember(this, onBannerLoaded) {
                        {
                            isLoaded = true
                            onBannerLoaded()
                        }
                    }
                )
            }
        }
    }
}
