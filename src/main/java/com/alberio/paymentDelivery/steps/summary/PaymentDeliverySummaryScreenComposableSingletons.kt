/*
 * Keeps composable lambdas in an object, so each lambda is created once and the same instance is
 * reused wherever it is passed. One draws a back arrow icon labelled with the localized back
 * string. The other renders LoadedStateNew with a fixed SummaryPresenterState of sample values. It
 * supplies a freshly remembered scaffold's snackbar host, a scroll state starting at zero and
 * NoOpsOfferSummaryViewEvents as the event sink.
 */
package com.alberio.paymentDelivery.steps.summary

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alberio.paymentDelivery.shipping.OrderPreviewResponse
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.model.ShipmentMethod
import com.alberio.paymentDelivery.model.ShipmentMethodId
import com.alberio.paymentDelivery.model.ShipmentMethodType
import com.alberio.paymentDelivery.steps.common.Discount
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo
import com.alberio.profile.data.PublicProfile
import com.alberio.profile.data.Rating

/**
 * Fields are plain vals, so every caller shares the same lambda objects.
 */
object PaymentDeliverySummaryScreenComposableSingletons {
    /**
     * stringResource can only run inside composition, which is why the label is resolved inside
     * the lambda and not when the field is created.
     */
    internal val backIconLambda: @Composable () -> Unit = {
        val contentDescription = stringResource(id = R.string.label_back)
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription)
    }

    /**
     * rememberScaffoldState keeps its state across recompositions. The selected shipment method is
     * built with the same arguments as the second list entry, the HOME_DELIVERY one, and the last
     * two state arguments are positional at their declared places.
     */
    val summaryPreviewLambda: @Composable () -> Unit = {
        val scaffoldState: ScaffoldState = rememberScaffoldState()
        LoadedStateNew(
            data = SummaryPresenterState(
                adInfo = SummaryAdInfo("", "Mesa", null, 100.0f),
                orderPreviewResponse = OrderPreviewResponse(110.0f, 0.0f, 0.0f, 0.0f, 0.0f, null),
                uris = null,
                promoDiscount = null,
                shipmentMethods = listOf(
                    ShipmentMethod(ShipmentMethodId.CORREOS_PICKUP, "Recogida en Correos", ShipmentMethodType.RECEIVER, 0.0f, 1.99f, ""),
                    ShipmentMethod(ShipmentMethodId.HOME_DELIVERY, "Entrega en casa", ShipmentMethodType.RECEIVER, 1.99f, 2.99f, "")
                ),
                selectedShipmentMethod = ShipmentMethod(ShipmentMethodId.HOME_DELIVERY, "Entrega en casa", ShipmentMethodType.RECEIVER, 1.99f, 2.99f, ""),
                sendingMandatory = false,
                sellerInfo = PublicProfile(false, null, "Diego", null, null, Rating(3.0f, 20), 0, "", false, "", false),
                buyerInfo = null,
                shippingCost = Discount("Gastos de envío gratis", -1.45f),
                noSelectedShipmentMethod = null,
                paymentMethods = listOf(),
                selectedPaymentMethod = null,
                insuranceSelected = false,
                insuranceAvailable = false,
                insuranceContentStatus = false,
                shipmentAvailable = false,
                userIsASeller = false,
                sellerAvailability = null,
                buyerStats = false,
                false,
                null
            ),
            scrollStatePaymentMethod = rememberScrollState(0),
            snackbarHostState = scaffoldState.snackbarHostState,
            eventSink = NoOpsOfferSummaryViewEvents
        )
    }
}
