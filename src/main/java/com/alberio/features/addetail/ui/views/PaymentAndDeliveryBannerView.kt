/*
 * Embeds a Compose banner in a classic item view of the ad detail screen. The one ComposeView is
 * added when the view is built. Each update replaces its content with a themed, padded
 * DetailSummaryBanner driven by the model's showPaymentBanner flag. Banner taps go through
 * onPaymentBannerClick, which sends PaymentBannerClick to the shared event handler only while that
 * flag is true.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.PaymentBannerClick
import com.alberio.features.addetail.ui.compose.DetailSummaryBanner
import com.alberio.features.addetail.viewmodel.PaymentAndDeliveryBannerViewModel

@SuppressLint("ViewConstructor")
class PaymentAndDeliveryBannerView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<PaymentAndDeliveryBannerViewModel>(context, adDetailItemEventHandler) {

    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // The composition is disposed when the given lifecycle owner is destroyed rather than when
        // the view leaves its window, so detaching and reattaching the item keeps it alive.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    override fun update(detailItemViewModel: PaymentAndDeliveryBannerViewModel) {
        composeView.setContent {
            MATheme {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                ) {
                    DetailSummaryBanner(
                        detailItemViewModel.showPaymentBanner,
                        { onPaymentBannerClick(detailItemViewModel, this@PaymentAndDeliveryBannerView) }
                    )
                }
            }
        }
    }

    private fun onPaymentBannerClick(
        model: PaymentAndDeliveryBannerViewModel,
        view: PaymentAndDeliveryBannerView
    ) {
        // The model checked here is the one captured by the latest update call, so a tap while
        // that model's flag is false sends no event.
        if (model.showPaymentBanner) {
            view.adDetailItemEventHandler.handleDetailItemEvent(PaymentBannerClick)
        }
    }
}
