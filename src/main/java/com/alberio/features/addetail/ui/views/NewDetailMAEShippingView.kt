/*
 * Hosts a Compose card inside a classic detail-item view and reports its "more info" tap to the
 * shared event handler as a PaymentBannerClick. The ComposeView is added once at construction, and
 * each update call sets its content again. The composition lives until the supplied lifecycle
 * owner is destroyed.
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
import com.alberio.features.addetail.ui.compose.NewDetailMAEShippingCard
import com.alberio.features.addetail.viewmodel.NewDetailMAEShippingState

/**
 * The lint check is suppressed because the constructor needs a handler and a lifecycle owner, so
 * this view can only be built in code.
 */
@SuppressLint("ViewConstructor")
class NewDetailMAEShippingView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner,
) : DetailItemView<NewDetailMAEShippingState>(context, adDetailItemEventHandler) {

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

    override fun update(detailItemViewModel: NewDetailMAEShippingState) {
        composeView.setContent {
            MATheme {
                NewDetailMAEShippingCard(::onMoreInfoClick)
            }
        }
    }

    @Suppress("unused")
    private fun onMoreInfoClick() {
        // Every tap sends the same PaymentBannerClick object, which carries no data from the
        // state.
        adDetailItemEventHandler.handleDetailItemEvent(PaymentBannerClick)
    }
}
