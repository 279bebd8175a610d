/*
 * Renders an offer's delivery timeline as a vertical column with one status row per
 * WismoTimelineState, and animates a progress fraction across the rows up to the first ongoing
 * state. A LaunchedEffect keyed on the state list finds that ongoing index, stores it in
 * doneStates, and animates animationProgress from the previously stored index plus one to the new
 * index plus one. During composition each row works out its own 0..1 fraction from those two
 * shared states. The when block then passes that fraction, the offer details and the matching
 * click handler from actions to the composable for that state type.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.paymentDelivery.offer.model.Offer
import com.alberio.paymentDelivery.offer.model.OfferType
import com.alberio.paymentDelivery.offer.model.ShipmentCreated
import com.alberio.paymentDelivery.offer.model.WismoTimeline
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.offer.model.WismoTimelineStateProgress
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailActionEvents

@Composable
fun Wismo(
    modifier: Modifier = Modifier,
    offer: Offer,
    partnerName: String,
    wismoTimeline: WismoTimeline,
    highlighted: Boolean,
    actions: OfferDetailActionEvents
) {

    // Stays null until the first animation frame arrives, and while it is null every row gets a
    // fraction of 1.
    val animationProgress = remember { mutableStateOf<Float?>(null) }
    // Holds the index of the first OnGoing state, or -1 when there is none; starting at -1 makes
    // the first animation begin at 0.
    val doneStates = remember { mutableIntStateOf(-1) }

    // Restarts whenever the states list changes, which cancels any animation still running.
    LaunchedEffect(wismoTimeline.states) {
        // Read before it is overwritten, so a new animation continues from where the previous
        // target ended instead of from zero.
        val initialLastUpdate = doneStates.intValue
        doneStates.intValue = wismoTimeline.states.indexOfFirst {
            it.progress is WismoTimelineStateProgress.OnGoing
        }
        // With no ongoing state the animation is skipped; animationProgress keeps its last value,
        // but no index passes the index <= -1 check, so every row renders at 1.
        if (doneStates.intValue == -1) return@LaunchedEffect
        // The plus one lets the ongoing row itself reach a fraction of 1 at the end, since (d + 1)
        // - d = 1.
        val finalProgress = doneStates.intValue + 1f
        // Waits 1 s, then eases over 2 s, writing each frame's value into animationProgress so the
        // rows recompose.
        animate(
            initialValue = initialLastUpdate + 1f,
            targetValue = finalProgress,
            animationSpec = tween(durationMillis = 2000, delayMillis = 1000, easing = FastOutSlowInEasing)
        ) { value, _ ->
            animationProgress.value = value
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val isBuyerToSeller = offer.type == OfferType.BUYER_TO_SELLER
        val isCurrentLoggerAsBuyer = offer.isBuyer
        val totalPrice = offer.costs.totalPrice
        // Only a ShipmentCreated status supplies a shipping code and tracking link; any other
        // status leaves both null.
        val shipmentCreated = offer.transactionStatus as? ShipmentCreated
        val shippingCode = shipmentCreated?.shippingCode
        val trackingLink = shipmentCreated?.trackingLink

        // Each row is told whether it is the final one in the list.
        wismoTimeline.states.forEachIndexed { index, state ->
            val isLastState = index == wismoTimeline.states.lastIndex

            // Example with the ongoing index at 2 and progress at 1.5: index 0 gives 1.5 clamped
            // to 1, index 1 gives 0.5, and index 2 gives -0.5 clamped to 0; rows after index 2
            // take the else branch and get 1.
            val indexState = if (animationProgress.value != null && index <= doneStates.intValue) {
                animationProgress.value?.minus(index)?.coerceIn(0f, 1f)
            } else {
                null
            } ?: 1f

            // Rejected, Withdrawn and ShipmentShopDeliveryCancelled receive the fraction converted
            // with .dp, while the other rows get the raw Float; Completed falls back to 0f when
            // the offer has no total price.
            when (state) {
                is WismoTimelineState.InTransit -> WismoStatusInTransit(
                    state,
                    isCurrentLoggerAsBuyer,
                    partnerName,
                    isLastState,
                    trackingLink,
                    onClick = actions::onOrderTrackingClicked,
                    indexState
                )

                is WismoTimelineState.Made -> WismoStatusMade(
                    state,
                    isCurrentLoggerAsBuyer,
                    offer.price,
                    partnerName,
                    isLastState,
                    highlighted,
                    onWithdrawClick = actions::onWithdrawClick,
                    indexState
                )

                is WismoTimelineState.Accepted -> WismoStatusAccepted(
                    state,
                    isCurrentLoggerAsBuyer,
                    isLastState,
                    paymentLink = offer.paymentLink(),
                    onPayOrderClicked = actions::onPayOrderClicked,
                    indexState
                )

                is WismoTimelineState.PendingShopDelivery -> WismoStatusPendingShopDelivery(
                    state,
                    isCurrentLoggerAsBuyer,
                    isBuyerToSeller,
                    partnerName,
                    isLastState,
                    shippingCode,
                    onSeeCodeClicked = actions::onSeeBarCodeButtonClicked,
                    indexState
                )

                is WismoTimelineState.PendingShopPickUp -> WismoStatusPendingShopPickUp(
                    state,
                    isCurrentLoggerAsBuyer,
                    partnerName,
                    isLastState,
                    shippingCode,
                    onSeeCodeClicked = actions::onSeePickUpBarCodeButtonClicked,
                    indexState
                )

                is WismoTimelineState.Delivered -> WismoStatusDelivered(
                    state,
                    isCurrentLoggerAsBuyer,
                    partnerName,
                    isLastState,
                    indexState,
                    actions::onIndicateIfProductIsOkClicked
                )

                is WismoTimelineState.Rejected -> WismoStatusRejected(
                    state,
                    isCurrentLoggerAsBuyer,
                    isBuyerToSeller,
                    isLastState,
                    indexState.dp
                )

                is WismoTimelineState.Expired -> WismoStatusExpired(
                    state,
                    isCurrentLoggerAsBuyer,
                    isBuyerToSeller,
                    isLastState,
                    indexState
                )

                is WismoTimelineState.PendingPickUp -> WismoStatusPendingPickUp(
                    state,
                    isCurrentLoggerAsBuyer,
                    isBuyerToSeller,
                    partnerName,
                    isLastState,
                    indexState
                )

                is WismoTimelineState.Completed -> WismoStatusCompleted(
                    state,
                    isCurrentLoggerAsBuyer,
                    totalPrice ?: 0f,
                    isLastState,
                    indexState,
                    actions::onGoToWalletClicked,
                )

                is WismoTimelineState.Withdrawn -> WismoStatusWithdrawn(
                    state,
                    isCurrentLoggerAsBuyer,
                    partnerName,
                    isLastState,
                    indexState.dp
                )

                is WismoTimelineState.Cancelled -> WismoStatusCancelled(
                    state,
                    isCurrentLoggerAsBuyer,
                    isLastState,
                    indexState
                )

                is WismoTimelineState.ShipmentShopDeliveryCancelled -> WismoStatusShipmentShopDeliveryCancelled(
                    state,
                    isCurrentLoggerAsBuyer,
                    isLastState,
                    indexState.dp
                )
            }
        }
    }
}
