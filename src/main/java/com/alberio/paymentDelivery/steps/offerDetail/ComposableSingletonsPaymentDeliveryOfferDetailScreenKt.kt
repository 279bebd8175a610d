/*
 * Builds fixed sample data that renders two states of the offer detail screen: an offer still
 * waiting to be accepted, and an accepted offer with shipment tracking. Each preview lambda puts
 * an Offer, a SummaryAdInfo, an unset shipping address and bank, a PublicProfile and empty
 * AvailableShipmentMethods into an OfferDetail. It wraps that in OfferDetailPresenterState and
 * hands it to a loaded-state composable of PaymentDeliveryOfferDetailScreenKt.
 * NoOpsOfferDetailViewEvents is passed as the event sink, so taps in the rendered screen have no
 * effect. The lambdas call rememberScrollState, so they only work when invoked from inside a
 * composition.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

import com.alberio.paymentDelivery.model.Bank
import com.alberio.paymentDelivery.model.Offer
import com.alberio.paymentDelivery.model.OfferSelectedShipmentMethods
import com.alberio.paymentDelivery.model.OfferShippingCosts
import com.alberio.paymentDelivery.model.OfferType
import com.alberio.paymentDelivery.model.ShipmentMethod
import com.alberio.paymentDelivery.model.ShipmentMethodId
import com.alberio.paymentDelivery.model.ShipmentMethodType
import com.alberio.paymentDelivery.offer.model.TransactionStatus
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo
import com.alberio.paymentDelivery.steps.common.usecases.AvailableShipmentMethods
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimeline
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimelineState
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimelineStateProgress
import com.alberio.profile.data.PublicProfile
import com.alberio.profile.data.Rating

/**
 * Holds the composable lambdas as vals of a single object, so each lambda instance is created once
 * and reused rather than rebuilt at every use. The two previews differ in transaction status,
 * timeline and target composable. The pending one passes an empty WismoTimeline plus a new
 * SnackbarHostState. The wismo one passes no snackbar host and lists six steps: Made and
 * PendingShopDelivery are Done, InTransit is OnGoing and the last three are Pending.
 */
object ComposableSingletonsPaymentDeliveryOfferDetailScreenKt {

    /**
     * Draws the Material filled Close icon with "Cerrar" as its content description, which
     * accessibility services read out. The lambda takes no parameters, so tint and size come from
     * Icon's defaults.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Close, "Cerrar")
    }

    // Preview content: an offer that is still pending to be accepted
    internal val pendingToAcceptPreview: @Composable () -> Unit = {
        val offer = Offer(
            "", "", "", 230.0f,
            OfferShippingCosts(3.0f, 5.0f, 2.0f, 234.0f),
            OfferType.SELLER_TO_BUYER,
            TransactionStatus.OfferMade(null, null),
            false
        )
        val summaryAdInfo = SummaryAdInfo("", "Mesa", null, 230.0f)
        val notSet = ShippingAddress.NotSet
        val notSet2 = Bank.NotSet
        val publicProfile = PublicProfile(false, null, "Diego", null, null, Rating(3.0f, 30), 0, "", false, "", false)
        val availableShipmentMethods = AvailableShipmentMethods(emptyList(), null)
        PaymentDeliveryOfferDetailScreenKt.LoadedPendingToAccept(
            OfferDetailPresenterState(
                OfferDetail(offer, summaryAdInfo, notSet, notSet2, publicProfile, availableShipmentMethods, emptyList(), WismoTimeline(emptyList()))
            ),
            rememberScrollState(),
            SnackbarHostState(),
            NoOpsOfferDetailViewEvents
        )
    }

    // Preview content: an accepted offer with its shipment tracking timeline
    internal val wismoPreview: @Composable () -> Unit = {
        val offer = Offer(
            "", "", "", 230.0f,
            OfferShippingCosts(3.0f, 5.0f, 2.0f, 234.0f),
            OfferType.SELLER_TO_BUYER,
            TransactionStatus.OfferAccepted(
                OfferSelectedShipmentMethods(
                    ShipmentMethod(ShipmentMethodId.CORREOS_DELIVERY, "", ShipmentMethodType.RECEIVER, 0.0f, 0.0f, ""),
                    ShipmentMethod(ShipmentMethodId.CORREOS_DELIVERY, "", ShipmentMethodType.SENDER, 0.0f, 0.0f, "")
                )
            ),
            false
        )
        val summaryAdInfo = SummaryAdInfo("", "Mesa", null, 230.0f)
        val notSet = ShippingAddress.NotSet
        val notSet2 = Bank.NotSet
        val publicProfile = PublicProfile(false, null, "Diego", null, null, Rating(3.0f, 30), 0, "", false, "", false)
        val availableShipmentMethods = AvailableShipmentMethods(emptyList(), null)
        val wismoTimeline = WismoTimeline(
            listOf(
                WismoTimelineState.Made(WismoTimelineStateProgress.Done),
                WismoTimelineState.PendingShopDelivery(WismoTimelineStateProgress.Done),
                WismoTimelineState.InTransit(WismoTimelineStateProgress.OnGoing),
                WismoTimelineState.PendingShopPickUp(WismoTimelineStateProgress.Pending),
                WismoTimelineState.Delivered(WismoTimelineStateProgress.Pending),
                WismoTimelineState.Completed(WismoTimelineStateProgress.Pending)
            )
        )
        PaymentDeliveryOfferDetailScreenKt.LoadedStateWismo(
            OfferDetailPresenterState(
                OfferDetail(offer, summaryAdInfo, notSet, notSet2, publicProfile, availableShipmentMethods, emptyList(), wismoTimeline)
            ),
            rememberScrollState(),
            NoOpsOfferDetailViewEvents
        )
    }
}
