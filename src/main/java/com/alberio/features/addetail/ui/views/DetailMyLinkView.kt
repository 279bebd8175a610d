/*
 * Shows a personal link banner in the ad detail list through a Compose card hosted in a classic
 * view, and reports taps as a MyLinkBannerInfoClick event that carries the URL of the current
 * state. The ComposeView is added once at construction and kept until the lifecycle owner is
 * destroyed, and every update call replaces its content.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.MyLinkBannerInfoClick
import com.alberio.features.addetail.ui.compose.DetailMyLinkCard
import com.alberio.features.addetail.viewmodel.DetailMyLinkState

@SuppressLint("ViewConstructor")
internal class DetailMyLinkView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<DetailMyLinkState>(context, adDetailItemEventHandler) {

    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // The composition outlives detach and reattach and is disposed only when the owner is
        // destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
        )
    }

    /**
     * The URL travels inside the event, so the handler gets the link shown in the card.
     */
    private fun onMoreInfoClick(url: String) {
        adDetailItemEventHandler.handleDetailItemEvent(MyLinkBannerInfoClick(url))
    }

    override fun update(detailItemViewModel: DetailMyLinkState) {
        composeView.setContent {
            MATheme {
                // This lambda captures the state from this call, so a tap sends the URL of the
                // most recent update.
                DetailMyLinkCard {
                    onMoreInfoClick(detailItemViewModel.url)
                }
            }
        }
    }
}
