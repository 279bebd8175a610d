/*
 * Shows an advertising banner as an ad-detail item: the layout with a Compose container and an
 * advertising label is inflated at construction, and a Koin-injected provider builds the banner
 * view inside that container on first use. Each update asks the banner to show an ad until its
 * callback reports one, after which updates do nothing; the label and this item view are revealed
 * only from inside that callback.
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
import com.alberio.features.addetail.viewmodel.NewDetailAdvertisingBannerState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("ViewConstructor")
class NewDetailAdBannerView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler
) : DetailItemView<NewDetailAdvertisingBannerState>(context, adDetailItemEventHandler), KoinComponent {

    private val saitamaContainer: ComposeView by bindView(R.id.saitamaContainer)
    private val bannerLabel: View by bindView(com.alberio.ads.R.id.advertisingLabel)
    private val detailBannerViewProvider: DetailAdBannerViewProvider by inject()
    /**
     * Set only inside the showAd callback, so updates that arrive before the callback runs call
     * showAd again.
     */
    private var alreadyDisplayingAd = false

    /**
     * Being lazy, the provider runs on the first update, after init has inflated the layout that
     * holds saitamaContainer.
     */
    private val advertisingView: DetailAdBannerView by lazy {
        detailBannerViewProvider.provide(context, saitamaContainer)
    }

    init {
        // attachToRoot is true, so the inflated children become children of this view, which the
        // bound views need.
        LayoutInflater.from(context).inflate(R.layout.view_new_detail_banner, this, true)
    }

    override fun update(detailItemViewModel: NewDetailAdvertisingBannerState) {
        if (!alreadyDisplayingAd) {
            advertisingView.showAd {
                alreadyDisplayingAd = true
                // Raising the label above the container keeps the ad content, added later, from
                // covering it.
                bannerLabel.bringToFront()
                bannerLabel.show()
                setVisible(true)
            }
        }
    }
}
