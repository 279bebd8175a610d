/*
 * Hosts an advertising banner inside the ad detail screen by putting a Compose view into a
 * `DetailItemView`. The constructor attaches the `ComposeView` and ties its disposal to the given
 * lifecycle owner. Each `update` call then rebuilds the themed banner from the provider that Koin
 * injects.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.advertising.common.DetailAdBannerViewProvider
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.compose.DetailAdBanner
import com.alberio.features.addetail.viewmodel.DetailAdvertisingBannerState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The constructor takes extra parameters instead of the standard `(Context, AttributeSet)` pair,
 * so this view can only be built in code, never inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class DetailAdBannerView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<DetailAdvertisingBannerState>(context, adDetailItemEventHandler), KoinComponent {

    /**
     * Koin resolves the provider lazily on first read, which is the first `update`, not
     * construction.
     */
    private val detailAdBannerViewProvider: DetailAdBannerViewProvider by inject()
    /**
     * Property initializers run before `init`, so the child is already attached when the strategy
     * is set.
     */
    private val composeView = ComposeView(context).also { addView(it) }

    init {
        // The composition is kept across window detach and reattach and is released only when
        // `lifecycleOwner` is destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                lifecycleOwner = lifecycleOwner
            )
        )
    }

    override fun update(detailItemViewModel: DetailAdvertisingBannerState) {
        // Each call replaces the previous content, and the banner is built from the injected
        // provider alone.
        composeView.setContent {
            MATheme {
                DetailAdBanner(Modifier, detailAdBannerViewProvider)
            }
        }
    }
}
