/*
 * Shows an advertising footer in the ad detail screen: the layout is inflated on construction, a
 * banner view is built lazily from an injected provider into the Compose container, and each state
 * update asks it to show an ad until one has been displayed.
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
import com.alberio.features.addetail.viewmodel.NewDetailAdFooterState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The constructor takes extra parameters, so this view can only be created in code, not inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class NewDetailAdFooterView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler,
    private val lifecycleOwner: LifecycleOwner
) : DetailItemView<NewDetailAdFooterState>(context, adDetailItemEventHandler),
    KoinComponent {

    private val saitamaContainer by bindView<ComposeView>(R.id.saitamaAdFooterContainer)
    /**
     * Set only by the showAd callback, so while no ad has been shown every update requests one
     * again.
     */
    private var alreadyDisplayingAd = false

    private val detailBannerViewProvider by inject<DetailFooterAdBannerViewProvider>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_new_detail_footer_v2, this, true)
    }

    /**
     * Lazy, so the provider runs once, on the first update, after init has inflated the layout
     * that holds saitamaContainer.
     */
    private val advertisingView: DetailFooterAdBannerView by lazy {
        detailBannerViewProvider.provide(context, saitamaContainer)
    }

    override fun update(detailItemViewModel: NewDetailAdFooterState) {
        if (alreadyDisplayingAd.not()) {
            advertisingView.showAd(lifecycleOwner) {
                // Once an ad is shown, the footer becomes visible and no further ad is requested
                alreadyDisplayingAd = true
                this.setVisible(true)
            }
        }
    }
}
