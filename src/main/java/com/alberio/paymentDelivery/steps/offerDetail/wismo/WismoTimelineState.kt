/*
 * Models the stage an offer's delivery timeline is at as a closed set of thirteen data classes.
 * Each stage carries one WismoTimelineStateProgress, so a timeline entry pairs a stage kind with
 * its progress. Callers can read progress without first matching the stage.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

/**
 * Sealed, so a `when` over a state covers a fixed set of subclasses. Declaring progress `open`
 * lets each data class redeclare it in its constructor, which puts it into equals, hashCode and
 * copy.
 */
sealed class WismoTimelineState(
    open val progress: WismoTimelineStateProgress,
) {
    /**
     * Each subclass passes its own progress up to the base constructor, so both the base and the
     * subclass hold the same value.
     */
    data class Made(override val progress: WismoTimelineStateProgress) : WismoTimelineState(progress)
    data class PendingPickUp(override val progress: WismoTimelineStateProgress) : WismoTimelineState(progress)
    data class InTransit(override val progress: WismoTimelineStateProgress) : WismoTimelineState(progress)
    data class Delivered(override val progress: WismoTimelineStateProgress) : WismoTimelineState(progress)
    data class Completed(override val progress: WismoTimelineStateProgress) : WismoTimelineState(progress)
    data class Cancelled(override val progress: WismoTimelineStateProgress) : WismoTimelineState(progress)
    data class Accepted(override val progress: WismoTimelineStateProgress) : WismoTimelineState(progress)
    data class PendingShopDelivery(override val progress: WismoTimelineStateProgress) : WismoTimelineState(progress)
    data class PendingShopPickUp(override val progress: WismoTimelineStateProgress) : WismoTimelineState(progress)
    data class ShipmentShopDeliveryCancelled(override val progress: WismoTimelineStateProgress) : WismoTimelineState(progress)
    data class Withdrawn(override val progress: WismoTimelineStateProgress) : WismoTimelineState(progress)
    data class Rejected(override val progress: WismoTimelineStateProgress) : WismoTimelineState(progress)
    data class Expired(override val progress: WismoTimelineStateProgress) : WismoTimelineState(progress)
}
