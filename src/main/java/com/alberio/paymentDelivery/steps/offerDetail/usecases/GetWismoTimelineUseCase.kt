/*
 * Turns an offer's transaction status into an ordered list of timeline steps, each marked done,
 * ongoing, pending or error. invoke returns an empty timeline for offers pending acceptance.
 * Otherwise it asks buildTimeline for the steps and throws if none of them is ongoing or in error.
 * buildTimeline appends steps in delivery order and stops early with an error step for rejected,
 * withdrawn, expired or cancelled offers. It relies on addState, which sets each step's progress
 * from the status and the steps already in the list, so steps must be added in order.
 */
package com.alberio.paymentDelivery.steps.offerDetail.usecases

import com.alberio.paymentDelivery.model.Offer
import com.alberio.paymentDelivery.model.ShipmentMethodId
import com.alberio.paymentDelivery.offer.model.TransactionStatus
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimeline
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimelineState
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimelineStateProgress
import kotlin.reflect.KClass

public class GetWismoTimelineUseCase {
    /**
     * Transforms data from an [Offer] to a domain human-readable [WismoTimeline].
     * If the offer is pending to accept, an empty timeline is shown.
     * @throws WismoTimelineGenerationException when the timeline can not be generated due to a non-compatible transaction status.
     */
    @Throws(WismoTimelineGenerationException::class)
    public operator fun invoke(offer: Offer): WismoTimeline {
        if (offer.isPendingToAccept) {
            return WismoTimeline(timelineStates = emptyList())
        }

        val timeline = buildTimeline(offer)

        // A timeline with no ongoing or error step has every step Done, meaning the status matched
        // no step, so it is reported as an exception instead of being shown.
        if (timeline.any {
                it.progress == WismoTimelineStateProgress.OnGoing ||
                    it.progress == WismoTimelineStateProgress.Error
            }) {
            return WismoTimeline(timelineStates = timeline)
        }

        throw WismoTimelineGenerationException(offer.transactionStatus)
    }

    @SuppressWarnings("LongMethod")
    private fun buildTimeline(offer: Offer): List<WismoTimelineState> {
        val status = offer.transactionStatus
        val timelineStates: MutableList<WismoTimelineState> = mutableListOf()

        // The first step depends on whose offer it is: the Made step matches three statuses, while
        // the Accepted step matches only OfferAcceptedPendingPayment.
        if (offer.isMine) {
            timelineStates.addState(
                status,
                arrayOf(
                    TransactionStatus.OfferMade::class,
                    TransactionStatus.OfferMadePendingPayment::class,
                    TransactionStatus.OfferAcceptedPendingPayment::class
                )
            ) { WismoTimelineState.Made(it) }
        } else {
            timelineStates.addState(
                status,
                arrayOf(TransactionStatus.OfferAcceptedPendingPayment::class)
            ) { WismoTimelineState.Accepted(it) }
        }

        // Terminal statuses end the list after the first step with an error step; for example, a
        // rejected own offer yields Made as Done followed by Rejected as Error.
        if (status is TransactionStatus.OfferRejected) {
            timelineStates.add(WismoTimelineState.Rejected(WismoTimelineStateProgress.Error))
            return timelineStates
        }

        if (status is TransactionStatus.OfferWithdrawn) {
            timelineStates.add(WismoTimelineState.Withdrawn(WismoTimelineStateProgress.Error))
            return timelineStates
        }

        if (status is TransactionStatus.OfferExpired) {
            timelineStates.add(WismoTimelineState.Expired(WismoTimelineStateProgress.Error))
            return timelineStates
        }

        // The sender's shipment method picks which waiting step comes next; both options match
        // OfferAccepted plus their own shipment status.
        if (offer.senderShipmentMethodId() == ShipmentMethodId.CORREOS_DELIVERY) {
            timelineStates.addState(
                status,
                arrayOf(
                    TransactionStatus.OfferAccepted::class,
                    TransactionStatus.ShipmentPendingShopDelivery::class
                )
            ) { WismoTimelineState.PendingShopDelivery(it) }
        } else {
            timelineStates.addState(
                status,
                arrayOf(
                    TransactionStatus.OfferAccepted::class,
                    TransactionStatus.ShipmentPendingPickUp::class
                )
            ) { WismoTimelineState.PendingPickUp(it) }
        }

        // Cancellations are checked only after the waiting step is added, so that step is listed
        // as Done before the error step.
        if (status is TransactionStatus.ShipmentShopDeliveryCancelled) {
            timelineStates.add(WismoTimelineState.ShipmentShopDeliveryCancelled(WismoTimelineStateProgress.Error))
            return timelineStates
        }

        if (status is TransactionStatus.OfferCancelled) {
            timelineStates.add(WismoTimelineState.Cancelled(WismoTimelineStateProgress.Error))
            return timelineStates
        }

        timelineStates.addState(
            status,
            arrayOf(
                TransactionStatus.ShipmentPickedUp::class,
                TransactionStatus.ShipmentDeliveredToShop::class,
            )
        ) { WismoTimelineState.InTransit(it) }

        // The shop pick-up step exists only for CORREOS_PICKUP receivers, so a full timeline has
        // either five or six steps.
        if (offer.receiverShipmentMethodId() == ShipmentMethodId.CORREOS_PICKUP) {
            timelineStates.addState(
                status,
                arrayOf(TransactionStatus.ShipmentPendingShopPickUp::class)
            ) { WismoTimelineState.PendingShopPickUp(it) }
        }

        timelineStates.addState(
            status,
            arrayOf(TransactionStatus.ShipmentDelivered::class)
        ) { WismoTimelineState.Delivered(it) }

        timelineStates.addState(
            status,
            arrayOf(TransactionStatus.OfferCompleted::class)
        ) { WismoTimelineState.Completed(it) }

        return timelineStates
    }

    /**
     * Adds a state that is on going when the status matches, pending when an earlier state
     * is still on going, and done otherwise.
     */
    private fun MutableList<WismoTimelineState>.addState(
        status: TransactionStatus,
        compatibleStatuses: Array<out KClass<out TransactionStatus>>,
        generateTimelineStateFun: (timelineState: WismoTimelineStateProgress) -> WismoTimelineState
    ) {
        // Progress depends on insertion order. For example, for ShipmentPickedUp with neither shop
        // method, Made and PendingPickUp are Done, InTransit is OnGoing, and Delivered and
        // Completed are Pending. Error steps never turn later steps Pending, because buildTimeline
        // returns right after adding one.
        val progress = if (compatibleStatuses.any { it.isInstance(status) }) {
            WismoTimelineStateProgress.OnGoing
        } else {
            if (any { it.progress is WismoTimelineStateProgress.OnGoing }) {
                WismoTimelineStateProgress.Pending
            } else {
                WismoTimelineStateProgress.Done
            }
        }
        add(generateTimelineStateFun(progress))
    }
}
