/*
 * Hosts the Compose NewDetailCarfax card inside this view group for the ad detail screen and turns
 * its button press into a NewCarfaxButtonClick event for the shared handler. The ComposeView is
 * added once at construction, and each update call replaces its content with a card bound to the
 * latest state.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.NewCarfaxButtonClick
import com.alberio.features.addetail.viewmodel.NewDetailCarfaxState
import com.alberio.ui.carfax.NewDetailCarfax

/**
 * The constructor takes a handler and a lifecycle owner, so this view cannot be inflated from XML
 * and the lint check for standard view constructors is silenced.
 */
@SuppressLint("ViewConstructor")
class NewDetailCarfaxView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<NewDetailCarfaxState>(context, adDetailItemEventHandler) {

    private val composeView = ComposeView(context)
    init {
        addView(composeView)
        // The composition is disposed when the owner's lifecycle is destroyed, not when the view
        // detaches, so it survives detach and reattach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    private fun onCarfaxButtonClick(detailItemViewModel: NewDetailCarfaxState) {
        adDetailItemEventHandler.handleDetailItemEvent(NewCarfaxButtonClick(detailItemViewModel))
    }

    override fun update(detailItemViewModel: NewDetailCarfaxState) {
        composeView.setContent {
            MATheme {
                NewDetailCarfax({
                    // The lambda captures the state from this update call, so a click reports the
                    // most recently bound state.
                    onCarfaxButtonClick(detailItemViewModel)
                })
            }
        }
    }
}
