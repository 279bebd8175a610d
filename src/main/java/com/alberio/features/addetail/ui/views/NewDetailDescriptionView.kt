/*
 * Shows the description card of the ad detail screen by hosting a Compose NewDetailDescriptionCard
 * in this view group. It reports no events itself and passes the handler only to the superclass.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.compose.NewDetailDescriptionCard
import com.alberio.features.addetail.viewmodel.NewDetailDescriptionState

/**
 * Lint's view-constructor warning is suppressed because the extra parameters rule out XML
 * inflation.
 */
@SuppressLint("ViewConstructor")
class NewDetailDescriptionView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<NewDetailDescriptionState>(context, adDetailItemEventHandler) {

    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // The composition lives until the owner's lifecycle is destroyed, not just until detach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    override fun update(detailItemViewModel: NewDetailDescriptionState) {
        composeView.setContent {
            MATheme {
                // The whole state is passed to the card, and each update call replaces the
                // previous content.
                NewDetailDescriptionCard(detailItemViewModel)
            }
        }
    }
}
