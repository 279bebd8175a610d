/*
 * Shows a shipping info card in the ad detail list by hosting a Compose card inside a classic
 * view, and turns the card's more-info tap into a PaymentBannerClick event for the shared handler.
 * The ComposeView is added as a child once at construction, and each update call then sets its
 * content.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.PaymentBannerClick
import com.alberio.features.addetail.ui.compose.DetailMAEShippingCard
import com.alberio.features.addetail.viewmodel.DetailMAEShippingState

/**
 * This view can only be built from code, because XML inflation cannot supply the handler and
 * lifecycle owner.
 */
@SuppressLint("ViewConstructor")
internal class DetailMAEShippingView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<DetailMAEShippingState>(context, adDetailItemEventHandler) {

    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // Keeps the composition until the owner is destroyed, not merely until the view is
        // detached.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
        )
    }

    private fun onMoreInfoClick() {
        adDetailItemEventHandler.handleDetailItemEvent(PaymentBannerClick)
    }

    override fun update(detailItemViewModel: DetailMAEShippingState) {
        composeView.setContent {
            MATheme {
                DetailMAEShippingCard(::onMoreInfoClick)
            }
        }
    }
}
