/*
 * Hosts a footer advertising banner inside a Compose container from the footer layout. The banner
 * view comes from a Koin-injected provider and is built lazily on first use, after init has
 * inflated the layout holding the container. Each update asks the banner to show an ad tied to the
 * given lifecycle owner until the show callback has run once, which marks the ad as displayed and
 * makes this view visible.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.advertising.common.DetailFooterAdBannerView
import com.alberio.core.advertising.common.DetailFooterAdBannerViewProvider
import com.alberio.core.android.extensions.setVisible
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.viewmodel.DetailAdFooterViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("ViewConstructor")
class DetailAdFooterView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler,
    private val lifecycleOwner: LifecycleOwner
) : DetailItemView<DetailAdFooterViewModel>(context, adDetailItemEventHandler), KoinComponent {

    private val saitamaAdFooterContainer: ComposeView by bindView(R.id.saitamaAdFooterContainer)
    private val detailBannerViewProvider: DetailFooterAdBannerViewProvider by inject()
    private val advertisingView: DetailFooterAdBannerView by lazy {
        detailBannerViewProvider.provide(context, saitamaAdFooterContainer)
    }

    /**
     * Set only inside the showAd callback, so updates that arrive before that callback fires still
     * request an ad again.
     */
    private var alreadyDisplayingAd = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_detail_footer, this, true)
    }

    /**
     * The footer view model's contents are never read; an update only decides whether to request
     * an ad.
     */
    override fun update(detailItemViewModel: DetailAdFooterViewModel) {
        if (!alreadyDisplayingAd) {
            advertisingView.showAd(lifecycleOwner) {
                alreadyDisplayingAd = true
                setVisible(true)
            }
        }
    }
}
