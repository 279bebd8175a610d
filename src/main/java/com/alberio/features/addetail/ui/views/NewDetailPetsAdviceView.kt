/*
 * Hosts a Compose card inside a classic detail-item view and reports its tap to the shared event
 * handler as a PetsAdviceClick. The ComposeView is added once at construction, and each update
 * call sets its content again. The composition lives until the supplied lifecycle owner is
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
import com.alberio.features.addetail.ui.PetsAdviceClick
import com.alberio.features.addetail.ui.compose.NewDetailPetsAdviceCard
import com.alberio.features.addetail.viewmodel.NewDetailPetsAdviceState

/**
 * The lint check is suppressed because the constructor needs a handler and a lifecycle owner, so
 * this view can only be built in code.
 */
@SuppressLint("ViewConstructor")
class NewDetailPetsAdviceView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner,
) : DetailItemView<NewDetailPetsAdviceState>(context, adDetailItemEventHandler) {

    private val composeView: ComposeView = ComposeView(context)

    init {
        addView(composeView)
        // Ties disposal to the lifecycle owner's destruction rather than to the view leaving its
        // window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy
                .DisposeOnLifecycleDestroyed(lifecycleOwner),
        )
    }

    override fun update(detailItemViewModel: NewDetailPetsAdviceState) {
        composeView.setContent {
            MATheme {
                NewDetailPetsAdviceCard(::onPetsAdviceClick)
            }
        }
    }

    @Suppress("unused")
    private fun onPetsAdviceClick() {
        // Every tap sends the same PetsAdviceClick object, which carries no data from the state.
        adDetailItemEventHandler.handleDetailItemEvent(PetsAdviceClick)
    }
}
