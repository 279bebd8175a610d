/*
 * Hosts an advertising banner. The constructor inflates a layout with a ComposeView container and
 * a label. The first update builds a banner view from the Koin-injected provider and asks it to
 * show an ad. The showAd callback then brings the label forward, shows it and makes this view
 * visible.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.advertising.common.DetailAdBannerView
import com.alberio.core.advertising.common.DetailAdBannerViewProvider
import com.alberio.core.android.extensions.setVisible
import com.alberio.core.android.extensions.show
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.viewmodel.DetailAdvertisingBannerViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("ViewConstructor")
class DetailItemAdBannerView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler
) : DetailItemView<DetailAdvertisingBannerViewModel>(context, adDetailItemEventHandler), KoinComponent {

    private val saitamaContainer: ComposeView by bindView(R.id.saitamaContainer)
    private val bannerLabel: View by bindView(com.alberio.ads.R.id.advertisingLabel)
    private val detailBannerViewProvider: DetailAdBannerViewProvider by inject()
    /**
     * This is lazy, so the provider and saitamaContainer are first used only after init has
     * inflated the layout, and every update reuses the same banner view.
     */
    private val advertisingView: DetailAdBannerView by lazy { createAdvertisingView(context) }

    private var alreadyDisplayingAd: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_detail_banner, this, true)
    }

    private fun createAdvertisingView(context: Context): DetailAdBannerView =
        detailBannerViewProvider.provide(context, saitamaContainer)

    private fun revealBannerAd() {
        bannerLabel.bringToFront()
        bannerLabel.show()
        alreadyDisplayingAd = true
        setVisible(true)
    }

    override fun update(detailItemViewModel: DetailAdvertisingBannerViewModel) {
        // The flag is set only inside the callback, so updates that arrive before an ad is
        // revealed call showAd again.
        if (!alreadyDisplayingAd) {
            advertisingView.showAd { revealBannerAd() }
        }
    }
}
