/*
 * Renders a CV detail section by hosting a Compose card in a classic view, keeping the composition
 * alive until the given lifecycle owner is destroyed.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.compose.DetailCVCard
import com.alberio.features.addetail.viewmodel.DetailCVState

/**
 * The view can only be built in code, because its constructor takes a handler and a lifecycle
 * owner rather than the standard XML inflation parameters.
 */
@SuppressLint("ViewConstructor")
class DetailCVView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<DetailCVState>(
    context,
    adDetailItemEventHandler
) {

    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
        )
    }

    /**
     * Each call swaps the composition content for a card bound to this state.
     */
    override fun update(detailItemViewModel: DetailCVState) {
        composeView.setContent {
            MATheme {
                DetailCVCard(
                    state = detailItemViewModel
                )
            }
        }
    }
}
