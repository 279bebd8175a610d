/*
 * Fills three standard ad text-link slots, and optionally one premium slot, with content from an
 * injected advertising provider. On construction it inflates the services layout and registers
 * both text-link renderers with the provider. Each update tries to load the links until one state
 * carries a data layer. After that, later updates do nothing. The Compose slots get their content
 * inside a coroutine on a main-thread scope.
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
import com.alberio.features.addetail.viewmodel.NewDetailAdServicesState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("ViewConstructor")
class NewDetailAdServicesView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler
) : DetailItemView<NewDetailAdServicesState>(context, adDetailItemEventHandler), KoinComponent {

    /**
     * Becomes true only after a state with a non-null data layer has been handled; while it is
     * false, every update retries the load.
     */
    private var alreadyDisplayingAd = false

    private val detailNativeTextLinksContainerServices1: ComposeView by bindView(R.id.detailNativeTextLinksContainerServices1)
    private val detailNativeTextLinksContainerServices2: ComposeView by bindView(R.id.detailNativeTextLinksContainerServices2)
    private val detailNativeTextLinksContainerServices3: ComposeView by bindView(R.id.detailNativeTextLinksContainerServices3)
    private val detailNativeTextLinksContainerPremium1: ComposeView by bindView(R.id.detailNativeTextLinksContainerPremium1)

    private val advertisingProvider by inject<AdvertisingProvider>()
    private val advertisingScope: CoroutineScope = MainScope()
    private val premiumTextLinkRenderer by inject<PremiumTextLinkRenderer>()
    private val standardTextLinkRenderer by inject<StandardTextLinkRenderer>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_new_detail_services_v2, this, true)
        // Both renderers are registered at construction, so this happens before any update can
        // compose a text link.
        advertisingProvider.registerNatives(premiumTextLinkRenderer)
        advertisingProvider.registerNatives(standardTextLinkRenderer)
    }

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    private fun loadNativesTextLinks(state: NewDetailAdServicesState) {
        // Without a data layer nothing is launched and the slots keep whatever content they
        // already had.
        state.dataLayer?.let {
            advertisingScope.launch {
                detailNativeTextLinksContainerServices1.setContent { advertisingProvider.StandardTextLink(1) }
                detailNativeTextLinksContainerServices2.setContent { advertisingProvider.StandardTextLink(2) }
                detailNativeTextLinksContainerServices3.setContent { advertisingProvider.StandardTextLink(3) }
                // The premium slot is filled only when the options allow it; otherwise its content
                // is left untouched.
                if (state.textLinkOptions.premiumTextlinkIsVisible) {
                    detailNativeTextLinksContainerPremium1.setContent { advertisingProvider.PremiumTextLink(1) }
                }
            }
        }
    }

    override fun update(detailItemViewModel: NewDetailAdServicesState) {
        // Text links are only loaded once per view
        if (!alreadyDisplayingAd) {
            loadNativesTextLinks(detailItemViewModel)
            // For example, if the first update has a null data layer, the flag stays false, so a
            // second update that has one loads the links and sets the flag. Updates after that are
            // ignored, even if premium visibility changes.
            alreadyDisplayingAd = detailItemViewModel.dataLayer != null
        }
    }
}
