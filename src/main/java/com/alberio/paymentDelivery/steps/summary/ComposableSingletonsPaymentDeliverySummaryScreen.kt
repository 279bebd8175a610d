/*
 * Supplies two composable lambdas for previews: one renders LoadedStateNew with a fixed, fully
 * loaded offer summary, the other a help icon. Neither reaches a view model or the network; all
 * data is literal, and events go to OfferSummaryViewEvents.NoOp so taps do nothing.
 */
package com.alberio.paymentDelivery.steps.summary

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.promotions.model.Discount
import com.alberio.paymentDelivery.shipping.model.OrderPreview
import com.alberio.paymentDelivery.shipping.model.PackageWeight
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodType
import com.alberio.paymentDelivery.shipping.model.ShippingAdInfo
import com.alberio.paymentDelivery.steps.summary.model.OfferSummaryUiState
import com.alberio.paymentMethods.PaymentCard
import com.alberio.profile.data.PublicProfile
import com.alberio.profile.data.Rating

/**
 * The state is built from positional arguments, so they must follow OfferSummaryUiState's
 * constructor order; adding or reordering a parameter there shifts every value after it. The
 * sample holds an ad titled "Mesa" priced 100, an order preview of 110, two receiver shipment
 * methods with home delivery chosen, a profile with Rating(3.0f, 20), a free-shipping discount of
 * -1.45 and no saved cards.
 */
private val ComposableSingletonsLoadedStatePreview: @Composable () -> Unit = {
    val scaffoldState = rememberScaffoldState()
    LoadedStateNew(
        OfferSummaryUiState(
            ShippingAdInfo("", "", "Mesa", null, 100.0F, PackageWeight.NONE),
            OrderPreview(110.00F, 0.0F, 0.0F, 0.0F, 0.0F, null),
            null,
            listOf(
                ShipmentMethod(
                    ShipmentMethodId.CorreosPickUp,
                    "Recogida en Correos",
                    ShipmentMethodType.RECEIVER,
                    0.0F,
                    1.99F,
                    "",
                    true
                ),
                ShipmentMethod(
                    ShipmentMethodId.HomeDelivery,
                    "Entrega en casa",
                    ShipmentMethodType.RECEIVER,
                    1.99F,
                    2.99F,
                    "",
                    true
                )
            ),
            ShipmentMethod(
                ShipmentMethodId.HomeDelivery,
                "Entrega en casa",
                ShipmentMethodType.RECEIVER,
                1.99F,
                2.99F,
                "",
                true
            ),
            PublicProfile(false, null, "Marta", null, null, Rating(3.0f, 20), 0, false, "", false),
            null,
            Discount("Gastos de envío gratis", -1.45f),
            emptyList<PaymentCard>(),
            null,
            false,
            false,
            false,
            false,
            null,
            false,
            false,
            null,
            null
        ),
        rememberScrollState(),
        scaffoldState.snackbarHostState,
        OfferSummaryViewEvents.NoOp
    )
}

/**
 * Shows the help drawable with the more-info string as its content description, so the preview
 * carries the same label accessibility services read.
 */
internal val ComposableSingletonsMoreInfoIconPreview: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_help),
        contentDescription = string(R.string.action_more_info)
    )
}
