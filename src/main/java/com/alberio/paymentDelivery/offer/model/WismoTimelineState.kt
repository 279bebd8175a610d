/*
 * Models the closed set of timeline states an offer can show, each pairing its kind with a
 * progress value; a `when` over the subclasses is exhaustive, so adding a state forces every such
 * branch to handle it.
 */
package com.alberio.paymentDelivery.offer.model

/**
 * The private constructor lets only the nested subclasses extend this class; each data class
 * overrides progress as a constructor property, so it takes part in equals, hashCode and copy.
 */
sealed class WismoTimelineState private constructor(open val progress: WismoTimelineStateProgress) {

    data class Accepted(
        override val progress: WismoTimelineStateProgress,
    ) : WismoTimelineState(progress)

    data class Cancelled(
        override val progress: WismoTimelineStateProgress,
    ) : WismoTimelineState(progress)

    data class Completed(
        override val progress: WismoTimelineStateProgress,
    ) : WismoTimelineState(progress)

    data class Delivered(
        override val progress: WismoTimelineStateProgress,
    ) : WismoTimelineState(progress)

    data class Expired(
        override val progress: WismoTimelineStateProgress,
    ) : WismoTimelineState(progress)

    data class InTransit(
        override val progress: WismoTimelineStateProgress,
    ) : WismoTimelineState(progress)

    data class Made(
        override val progress: WismoTimelineStateProgress,
    ) : WismoTimelineState(progress)

    data class PendingPickUp(
        override val progress: WismoTimelineStateProgress,
    ) : WismoTimelineState(progress)

    data class PendingShopDelivery(
        override val progress: WismoTimelineStateProgress,
    ) : WismoTimelineState(progress)

    data class PendingShopPickUp(
        override val progress: WismoTimelineStateProgress,
    ) : WismoTimelineState(progress)

    data class Rejected(
        override val progress: WismoTimelineStateProgress,
    ) : WismoTimelineState(progress)

    data class ShipmentShopDeliveryCancelled(
        override val progress: WismoTimelineStateProgress,
    ) : WismoTimelineState(progress)

    /**
     * As with every sibling, equality also compares the class, so Withdrawn(Done) never equals
     * Cancelled(Done).
     */
    data class Withdrawn(
        override val progress: WismoTimelineStateProgress,
    ) : WismoTimelineState(progress)
}
