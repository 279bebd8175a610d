/*
 * Holds composable lambdas as singleton values: the "do not show again" label and preview content
 * for OfferAcceptedScreen. The previews cover Loading and four Loaded variants: both shipment
 * methods, each with the first Boolean argument false and true. Every preview passes
 * NoOpInteractions and an empty trailing lambda, so taps do nothing. Each lambda is built once and
 * reused rather than recreated on every call.
 */
package com.alberio.paymentDelivery.steps.offerAccepted

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId

internal object ComposableSingletonsOfferAcceptedScreenKt {
    /**
     * Internal, unlike the previews, so other code in the module can use this label. It uses the
     * small text style.
     */
    internal val doNotShowAgainText: @Composable () -> Unit = {
        Text(text = string(R.string.ad_reserved_automatically_do_not_show_again), style = TextStyle_S)
    }

    // Preview contents for each screen state
    private val loadingPreview: @Composable () -> Unit = {
        OfferAcceptedScreen(PaymentDeliveryOfferAcceptedViewModel.OfferAcceptedUiState.Loading, NoOpInteractions, {})
    }

    /**
     * Loaded takes a Boolean, a display name, then the shipment method. This one pairs false with
     * CorreosDelivery.
     */
    private val correosDeliveryPreview: @Composable () -> Unit = {
        OfferAcceptedScreen(
            PaymentDeliveryOfferAcceptedViewModel.OfferAcceptedUiState.Loaded(
                false,
                "Ana Torres",
                ShipmentMethodId.CorreosDelivery
            ),
            NoOpInteractions,
            {}
        )
    }

    private val homePickUpPreview: @Composable () -> Unit = {
        OfferAcceptedScreen(
            PaymentDeliveryOfferAcceptedViewModel.OfferAcceptedUiState.Loaded(
                false,
                "Ana Torres",
                ShipmentMethodId.HomePickUp
            ),
            NoOpInteractions,
            {}
        )
    }

    /**
     * Same as the CorreosDelivery preview but with the Boolean set to true, for comparing the two
     * renderings.
     */
    private val correosDeliveryWithFlagPreview: @Composable () -> Unit = {
        OfferAcceptedScreen(
            PaymentDeliveryOfferAcceptedViewModel.OfferAcceptedUiState.Loaded(
                true,
                "Ana Torres",
                ShipmentMethodId.CorreosDelivery
            ),
            NoOpInteractions,
            {}
        )
    }

    private val homePickUpWithFlagPreview: @Composable () -> Unit = {
        OfferAcceptedScreen(
            PaymentDeliveryOfferAcceptedViewModel.OfferAcceptedUiState.Loaded(
                true,
                "Ana Torres",
                ShipmentMethodId.HomePickUp
            ),
            NoOpInteractions,
            {}
        )
    }
}
