/*
 * Renders native advertising text links into four Compose containers of an inflated layout, and
 * does so only once per view instance. Construction inflates the layout and registers the premium
 * and standard renderers with the injected advertising provider. The first update then launches on
 * a main-thread scope and fills three standard link slots, plus a premium slot when the state
 * allows it. Every later update is ignored because of a flag that the first call sets.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.adList.advertising.AdvertisingProvider
import com.alberio.features.addetail.R
import com.alberio.features.addetail.advertising.PremiumTextLinkRenderer
import com.alberio.features.addetail.advertising.StandardTextLinkRenderer
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.viewmodel.DetailAdServicesViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("ViewConstructor")
class DetailAdServicesView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler,
) : DetailItemView<DetailAdServicesViewModel>(context, adDetailItemEventHandler),
    KoinComponent {

    /**
     * Set to true after the first update, whatever that state held, so a later state that carries
     * a data layer will not trigger loading.
     */
    private var alreadyDisplayingAd: Boolean = false
    private val detailNativeTextLinksContainerServices1 by bindView<ComposeView>(R.id.detailNativeTextLinksContainerServices1)
    private val detailNativeTextLinksContainerServices2 by bindView<ComposeView>(R.id.detailNativeTextLinksContainerServices2)
    private val detailNativeTextLinksContainerServices3 by bindView<ComposeView>(R.id.detailNativeTextLinksContainerServices3)
    private val detailNativeTextLinksContainerPremium1 by bindView<ComposeView>(R.id.detailNativeTextLinksContainerPremium1)

    internal val advertisingProvider: AdvertisingProvider by inject()
    private val premiumTextLinkRenderer: PremiumTextLinkRenderer by inject()
    private val standardTextLinkRenderer: StandardTextLinkRenderer by inject()
    /**
     * MainScope uses the main dispatcher, so the setContent calls launched from it run on the UI
     * thread.
     */
    private val advertisingScope = MainScope()

    init {
        // The layout is inflated with attachToRoot set to true, so the bound ComposeView
        // containers are children of this view when they are first accessed.
        LayoutInflater.from(context).inflate(R.layout.view_detail_services, this, true)
        // Both renderers are registered here, during construction, before any text link composable
        // can run, because those composables only run after update.
        advertisingProvider.registerNatives(premiumTextLinkRenderer)
        advertisingProvider.registerNatives(standardTextLinkRenderer)
    }

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    private fun loadNativesTextLinks(state: DetailAdServicesViewModel) {
        // Without a data layer, no container gets any content.
        state.dataLayer?.let {
            advertisingScope.launch {
                detailNativeTextLinksContainerServices1.setContent {
                    // The argument is the slot number, so containers one to three each show a
                    // different standard link.
                    advertisingProvider.StandardTextLink(1)
                }
                detailNativeTextLinksContainerServices2.setContent {
                    advertisingProvider.StandardTextLink(2)
                }
                detailNativeTextLinksContainerServices3.setContent {
                    advertisingProvider.StandardTextLink(3)
                }
                // When premiumTextlinkIsVisible is false, the premium container gets no content at
                // all.
                if (state.textLinkOptions.premiumTextlinkIsVisible) detailNativeTextLinksContainerPremium1.setContent {
                    advertisingProvider.PremiumTextLink(1)
                }
            }
        }
    }

    override fun update(detailItemViewModel: DetailAdServicesViewModel) {
        if (!alreadyDisplayingAd) {
            loadNativesTextLinks(detailItemViewModel)
            alreadyDisplayingAd = true
        }
    }
}
