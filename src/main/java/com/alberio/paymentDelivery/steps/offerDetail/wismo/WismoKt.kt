/*
 * Draws an offer's delivery timeline as a vertical list of steps, picking a step composable for
 * each timeline state and passing it offer data, the partner name and the matching click handlers
 * from the actions object. A keyed effect finds the first step whose progress is OnGoing and
 * animates a float from just after the previously reached step up to that step. Each step turns
 * that shared float into its own 0 to 1 progress, so steps fill in one after another. The done
 * index is kept across recompositions, so a later timeline update animates only the newly reached
 * steps.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.alberio.paymentDelivery.offer.model.Offer
import com.alberio.paymentDelivery.offer.model.OfferType
import com.alberio.paymentDelivery.offer.model.ShipmentCreated
import com.alberio.paymentDelivery.offer.model.WismoTimeline
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.offer.model.WismoTimelineStateProgress
import com.alberio.paymentDelivery.steps.offerDetail.WismoScreenEvents

/**
 * Renders the timeline for the current user; shouldAnimate is only forwarded to the Made step,
 * while the fill animation below runs whenever an OnGoing step exists.
 */
@Composable
internal fun Wismo(
    modifier: Modifier = Modifier,
    offer: Offer,
    partnerName: String,
    wismoTimeline: WismoTimeline,
    shouldAnimate: Boolean,
    actions: WismoScreenEvents,
) {
    // Null until the animation first emits, so every step draws at progress 1 before that and
    // whenever no animation has run.
    var animationProgress by remember { mutableStateOf<Float?>(null) }
    // Index of the first OnGoing state, or -1 when there is none; it starts at -1 so the first
    // animation begins from step 0.
    var doneStates by remember { mutableIntStateOf(-1) }

    // Keyed on the states list, so a new list cancels any running animation and starts this block
    // again.
    LaunchedEffect(wismoTimeline.states) {
        // Read before overwriting, because the new animation starts just after the step reached
        // last time.
        val previousDoneStates = doneStates
        doneStates = wismoTimeline.states.indexOfFirst { it.progress is WismoTimelineStateProgress.OnGoing }
        // With no OnGoing step, no animation is started; doneStates is -1, so every step falls
        // back to progress 1.
        if (doneStates == -1) return@LaunchedEffect

        // Animate from the previously reached step up to the ongoing one
        animate(
            initialValue = (previousDoneStates + 1).toFloat(),
            targetValue = (doneStates + 1).toFloat(),
            animationSpec = tween(durationMillis = 2000, delayMillis = 1000, easing = FastOutSlowInEasing),
        ) { value, _ ->
            animationProgress = value
        }
    }

    // Progress for a step at index i is the animated value minus i, clamped. Example: doneStates 2
    // animates 0 to 3, and at value 1.5 step 0 gets 1, step 1 gets 0.5 and step 2 gets 0. A later
    // update from 2 to 4 animates 3 to 5, leaving steps 0 to 2 at 1.
    Column(modifier = modifier) {
        // True when the offer type is BUYER_TO_SELLER; it is passed as isInPersonOffer to the
        // pending pick-up, pending shop delivery, rejected and expired steps.
        val iAmBuyer = offer.type == OfferType.BUYER_TO_SELLER
        // The buyer flag from the offer, passed as isBuyer to every step.
        val isUserTheBuyer = offer.isBuyer
        // A missing total price becomes 0, which the Completed step receives as its related price.
        val transactionTotalPrice = offer.costs.totalPrice?.toFloat() ?: 0f
        // Set only when the transaction status is ShipmentCreated, otherwise null; it feeds the
        // pending shop delivery and pending shop pick-up steps.
        val shippingCode = (offer.transactionStatus as? ShipmentCreated)?.shippingCode
        // Same rule as the shipping code: null unless the status is ShipmentCreated; only the
        // in-transit step uses it.
        val trackingLink = (offer.transactionStatus as? ShipmentCreated)?.trackingLink

        // Steps are drawn top to bottom in list order, so index matches both the animation offset
        // and the isLast check.
        for ((index, state) in wismoTimeline.states.withIndex()) {
            // Only the final state in the list gets isLast set to true.
            val isLast = index == wismoTimeline.states.size - 1
            // Steps beyond the done ones, or without a running animation, are fully drawn
            val progress = animationProgress
                ?.takeIf { index <= doneStates }
                ?.let { (it - index).coerceIn(0f, 1f) }
                ?: 1f

            // Each state type maps to its own step composable. Withdrawn, Rejected and Cancelled
            // receive no progress value, so they never take part in the fill animation.
            when (state) {
                is WismoTimelineState.Made -> WismoStatusMade(
                    status = state,
                    isBuyer = isUserTheBuyer,
                    price = offer.price,
                    partnerName = partnerName,
                    isLast = isLast,
                    shouldAnimate = shouldAnimate,
                    withdrawOffer = actions::onWithdrawClick,
                    progress = progress,
                )

                is WismoTimelineState.Accepted -> {
                    // The payment link is built only when an Accepted state is drawn, not for the
                    // other steps.
                    val paymentUrl = offer.paymentLink()
                    // Card payment clicks are routed to onPayOrderClicked, together with the
                    // payment URL built above.
                    WismoStatusAccepted(
                        status = state,
                        isBuyer = isUserTheBuyer,
                        isLast = isLast,
                        paymentUrl = paymentUrl,
                        onPayWithCard = actions::onPayOrderClicked,
                        progress = progress,
                    )
                }

                is WismoTimelineState.PendingPickUp -> WismoStatusPendingPickUp(
                    status = state,
                    isBuyer = isUserTheBuyer,
                    isInPersonOffer = iAmBuyer,
                    partnerName = partnerName,
                    isLast = isLast,
                    progress = progress,
                )

                is WismoTimelineState.PendingShopDelivery -> WismoStatusPendingShopDelivery(
                    status = state,
                    isBuyer = isUserTheBuyer,
                    isInPersonOffer = iAmBuyer,
                    partnerName = partnerName,
                    isLast = isLast,
                    shippingCode = shippingCode,
                    seeBarcode = actions::onSeeBarCodeButtonClicked,
                    onSeeInstructions = actions::onSeeInstructions,
                    progress = progress,
                )

                is WismoTimelineState.InTransit -> WismoStatusInTransit(
                    status = state,
                    isBuyer = isUserTheBuyer,
                    partnerName = partnerName,
                    isLast = isLast,
                    trackingLink = trackingLink,
                    onOrderTrackingClicked = actions::onOrderTrackingClicked,
                    onPackageReceivedClicked = actions::onPackageReceivedClicked,
                    progress = progress,
                )

                is WismoTimelineState.PendingShopPickUp -> WismoStatusPendingShopPickUp(
                    status = state,
                    isBuyer = isUserTheBuyer,
                    partnerName = partnerName,
                    isLast = isLast,
                    shippingCode = shippingCode,
                    seeBarcode = actions::onSeePickUpBarCodeButtonClicked,
                    onPackageReceivedClicked = actions::onPackageReceivedClicked,
                    progress = progress,
                )

                is WismoTimelineState.Delivered -> WismoStatusDelivered(
                    status = state,
                    isBuyer = isUserTheBuyer,
                    partnerName = partnerName,
                    isLast = isLast,
                    progress = progress,
                    onIndicateIfProductIsOkClicked = actions::onIndicateIfProductIsOkClicked,
                    onGoToReturnsClicked = actions::onGoToReturnsClicked,
                )

                is WismoTimelineState.Completed -> WismoStatusCompleted(
                    status = state,
                    isBuyer = isUserTheBuyer,
                    relatedPrice = transactionTotalPrice,
                    isLast = isLast,
                    progress = progress,
                    onGoToWalletClicked = actions::onGoToWalletClicked,
                )

                is WismoTimelineState.Withdrawn -> WismoStatusWithdrawn(
                    status = state,
                    isBuyer = isUserTheBuyer,
                    partnerName = partnerName,
                    isLast = isLast,
                )

                is WismoTimelineState.Rejected -> WismoStatusRejected(
                    status = state,
                    isBuyer = isUserTheBuyer,
                    isInPersonOffer = iAmBuyer,
                    isLast = isLast,
                )

                is WismoTimelineState.Expired -> WismoStatusExpired(
                    status = state,
                    isBuyer = isUserTheBuyer,
                    isInPersonOffer = iAmBuyer,
                    isLast = isLast,
                    progress = progress,
                )

                is WismoTimelineState.ShipmentShopDeliveryCancelled -> WismoStatusShipmentShopDeliveryCancelled(
                    status = state,
                    isBuyer = isUserTheBuyer,
                    isLast = isLast,
                    progress = progress,
                )

                is WismoTimelineState.Cancelled -> WismoStatusCancelled(
                    status = state,
                    isBuyer = isUserTheBuyer,
                    isLast = isLast,
                )
            }
        }
    }
}
