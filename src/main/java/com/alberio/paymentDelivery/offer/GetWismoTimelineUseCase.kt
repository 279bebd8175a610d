/*
 * Builds an ordered timeline of steps for an offer from its transaction status, marking each step
 * Done, OnGoing or Pending. invoke returns an empty timeline for offers pending acceptance;
 * otherwise it takes the list from buildTimeline and throws if no step is OnGoing or Error.
 * buildTimeline appends steps in a fixed order through addState, whose result depends on the steps
 * already added, so the call order decides which steps count as done. Rejection, withdrawal,
 * expiry and cancellation statuses end the list with an Error step in place of the later steps.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.paymentDelivery.offer.model.Offer
import com.alberio.paymentDelivery.offer.model.TransactionStatus
import com.alberio.paymentDelivery.offer.model.WismoTimeline
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.offer.model.WismoTimelineStateProgress
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId
import kotlin.reflect.KClass

class GetWismoTimelineUseCase {

    operator fun invoke(offer: Offer): WismoTimeline {
        // An offer still pending acceptance gets no steps at all and skips the consistency check
        // below.
        if (offer.isPendingToAccept()) return WismoTimeline(emptyList())

        val states = buildTimeline(offer)
        // A status listed in no array and not terminal leaves every step Done, so nothing marks
        // the current position and the status is treated as unsupported. Example: a
        // ShipmentDelivered offer gives Accepted, PendingPickUp and InTransit Done, Delivered
        // OnGoing and Completed Pending, so it passes.
        if (states.none {
                it.progress is WismoTimelineStateProgress.OnGoing || it.progress is WismoTimelineStateProgress.Error
            }
        ) throw WismoTimelineGenerationException(offer.transactionStatus)

        return WismoTimeline(states)
    }

    private fun buildTimeline(offer: Offer): List<WismoTimelineState> {
        val status = offer.transactionStatus
        // Only the step that turns out OnGoing carries this flag, through OnGoing(blocked).
        val blocked = offer.blocked != null

        return buildList {
            when {
                // When isMine is true the first step is Made, which is ongoing across three
                // statuses; otherwise it is Accepted, ongoing only in OfferAcceptedPendingPayment.
                offer.isMine -> addState(this, status, blocked, madeStatuses, ::madeState)
                else -> addState(this, status, blocked, acceptedStatuses, ::acceptedState)
            }

            // These three statuses match no array, so the first step is Done and the Error step
            // closes the list, which satisfies invoke's check.
            when (status) {
                is TransactionStatus.OfferRejected -> add(
                    WismoTimelineState.Rejected(WismoTimelineStateProgress.Error)
                )
                is TransactionStatus.OfferWithdrawn -> add(
                    WismoTimelineState.Withdrawn(WismoTimelineStateProgress.Error)
                )
                is TransactionStatus.OfferExpired -> add(
                    WismoTimelineState.Expired(WismoTimelineStateProgress.Error)
                )
                else -> {
                    // The sender's shipment method picks one of two alternative second steps; both
                    // are ongoing while the status is OfferAccepted.
                    if (offer.senderShipmentMethodId() == ShipmentMethodId.CorreosDelivery) {
                        addState(this, status, blocked, pendingShopDeliveryStatuses, ::pendingShopDeliveryState)
                    } else {
                        addState(this, status, blocked, pendingPickUpStatuses, ::pendingPickUpState)
                    }

                    // Cancellation after the second step ends the timeline with an Error step,
                    // with no transit or delivery steps.
                    when (status) {
                        is TransactionStatus.ShipmentShopDeliveryCancelled -> add(
                            WismoTimelineState.ShipmentShopDeliveryCancelled(WismoTimelineStateProgress.Error)
                        )
                        is TransactionStatus.OfferCancelled -> add(
                            WismoTimelineState.Cancelled(WismoTimelineStateProgress.Error)
                        )
                        else -> {
                            addState(this, status, blocked, inTransitStatuses, ::inTransitState)

                            // The shop pickup step appears only for this receiver method;
                            // otherwise the timeline goes straight from in transit to delivered.
                            if (offer.receiverShipmentMethodId() == ShipmentMethodId.CorreosPickUp) {
                                addState(this, status, blocked, pendingShopPickUpStatuses, ::pendingShopPickUpState)
                            }

                            addState(this, status, blocked, deliveredStatuses, ::deliveredState)
                            addState(this, status, blocked, completedStatuses, ::completedState)
                        }
                    }
                }
            }
        }
    }

    // Ongoing if the current status matches, pending if an earlier state is still ongoing, done otherwise.
    private fun addState(
        states: MutableList<WismoTimelineState>,
        currentStatus: TransactionStatus,
        blocked: Boolean,
        compatibleStatuses: Array<KClass<out TransactionStatus>>,
        stateProvider: (progress: WismoTimelineStateProgress) -> WismoTimelineState
    ) {
        // states must hold only the steps before this one, so callers add steps in timeline order.
        // isInstance also matches subclasses of the listed classes. Example: once PendingPickUp is
        // OnGoing, every later step becomes Pending.
        val progress = when {
            compatibleStatuses.any { it.isInstance(currentStatus) } -> WismoTimelineStateProgress.OnGoing(blocked)
            states.any { it.progress is WismoTimelineStateProgress.OnGoing } -> WismoTimelineStateProgress.Pending
            else -> WismoTimelineStateProgress.Done
        }
        // Appending at the end lets later addState calls see this step's progress.
        states.add(stateProvider(progress))
    }

    companion object {
        /**
         * Each array lists the status classes during which its step is OnGoing.
         */
        private val madeStatuses = arrayOf(
            TransactionStatus.OfferMade::class,
            TransactionStatus.OfferMadePendingPayment::class,
            TransactionStatus.OfferAcceptedPendingPayment::class
        )

        private val acceptedStatuses = arrayOf(TransactionStatus.OfferAcceptedPendingPayment::class)

        /**
         * OfferAccepted is listed here and in pendingShopDeliveryStatuses, but buildTimeline uses
         * only one of the two per offer.
         */
        private val pendingPickUpStatuses = arrayOf(
            TransactionStatus.OfferAccepted::class,
            TransactionStatus.ShipmentPendingPickUp::class
        )

        private val pendingShopDeliveryStatuses = arrayOf(
            TransactionStatus.OfferAccepted::class,
            TransactionStatus.ShipmentPendingShopDelivery::class
        )

        private val inTransitStatuses = arrayOf(
            TransactionStatus.ShipmentPickedUp::class,
            TransactionStatus.ShipmentDeliveredToShop::class
        )

        private val pendingShopPickUpStatuses = arrayOf(TransactionStatus.ShipmentPendingShopPickUp::class)
        private val deliveredStatuses = arrayOf(TransactionStatus.ShipmentDelivered::class)
        private val completedStatuses = arrayOf(TransactionStatus.OfferCompleted::class)

        private fun madeState(progress: WismoTimelineStateProgress) = WismoTimelineState.Made(progress)
        private fun acceptedState(progress: WismoTimelineStateProgress) = WismoTimelineState.Accepted(progress)
        private fun pendingPickUpState(progress: WismoTimelineStateProgress) = WismoTimelineState.PendingPickUp(progress)
        private fun pendingShopDeliveryState(progress: WismoTimelineStateProgress) =
            WismoTimelineState.PendingShopDelivery(progress)
        private fun inTransitState(progress: WismoTimelineStateProgress) = WismoTimelineState.InTransit(progress)
        private fun pendingShopPickUpState(progress: WismoTimelineStateProgress) =
            WismoTimelineState.PendingShopPickUp(progress)
        private fun deliveredState(progress: WismoTimelineStateProgress) = WismoTimelineState.Delivered(progress)
        private fun completedState(progress: WismoTimelineStateProgress) = WismoTimelineState.Completed(progress)
    }
}
