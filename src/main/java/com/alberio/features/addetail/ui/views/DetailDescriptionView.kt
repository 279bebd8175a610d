/*
 * Renders a description section by hosting a Compose card in a classic view; each update redraws
 * it in the app theme, and the composition is disposed once the given lifecycle owner is
 * destroyed.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.compose.DetailDescriptionCard
import com.alberio.features.addetail.viewmodel.DetailDescriptionState

@SuppressLint("ViewConstructor")
class DetailDescriptionView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<DetailDescriptionState>(
    context,
    adDetailItemEventHandler
) {

    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // Because disposal is tied to the lifecycle owner rather than to window detachment, the
        // composition survives the view being detached and reattached.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
        )
    }

    /**
     * Replaces any earlier content entirely with a card for this state.
     */
    override fun update(detailItemViewModel: DetailDescriptionState) {
        composeView.setContent {
            MATheme {
                DetailDescriptionCard(
                    state = detailItemViewModel
                )
            }
        }
    }
}
