/*
 * Hosts a Compose Carfax card inside a detail item view and turns its clicks into
 * CarfaxButtonClick events for the shared handler. The ComposeView is created and attached during
 * construction. Each update replaces its content, so the click carries that update's view model.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.CarfaxButtonClick
import com.alberio.features.addetail.viewmodel.DetailCarfaxViewModel
import com.alberio.ui.carfax.DetailCarfaxCard

@SuppressLint("ViewConstructor")
class DetailCarfaxView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner,
) : DetailItemView<DetailCarfaxViewModel>(context, adDetailItemEventHandler) {

    private val composeView: ComposeView = ComposeView(context)

    init {
        addView(composeView)
        // The composition is disposed when the given lifecycle owner is destroyed, not when the
        // view is detached from the window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner),
        )
    }

    override fun update(detailItemViewModel: DetailCarfaxViewModel) {
        // The lambda captures this call's detailItemViewModel, so each update rebuilds the card
        // with the newest model wired to the click.
        composeView.setContent {
            DetailCarfaxCard(
                onClick = {
                    adDetailItemEventHandler.handleDetailItemEvent(
                        CarfaxButtonClick(detailItemViewModel),
                    )
                },
            )
        }
    }
}
