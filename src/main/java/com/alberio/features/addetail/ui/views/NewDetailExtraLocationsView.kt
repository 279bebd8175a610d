/*
 * Embeds a Compose UI in a classic view so the ad detail screen can show extra locations.
 * Construction adds one ComposeView whose composition lives until the given lifecycle owner is
 * destroyed. Each update call replaces that content with the themed composable built from the new
 * state, and its "more info" taps reach the event handler as FlexibleDeliveryClick.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.FlexibleDeliveryClick
import com.alberio.features.addetail.ui.compose.NewDetailExtraLocations
import com.alberio.features.addetail.viewmodel.NewDetailExtraLocationsState

@SuppressLint("ViewConstructor")
class NewDetailExtraLocationsView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<NewDetailExtraLocationsState>(context, adDetailItemEventHandler) {
    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // Disposal follows the owner's destruction, not detachment from the window, so a detached
        // and re-added view keeps its composition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    @Suppress("UnusedPrivateMember")
    private fun onMoreInfoClick() {
        adDetailItemEventHandler.handleDetailItemEvent(FlexibleDeliveryClick)
    }

    /**
     * Each call swaps the whole content, and the state is captured by this lambda, so newer data
     * only shows after another update.
     */
    override fun update(detailItemViewModel: NewDetailExtraLocationsState) {
        composeView.setContent {
            MATheme {
                NewDetailExtraLocations(detailItemViewModel, onMoreInfoClick = ::onMoreInfoClick)
            }
        }
    }
}
