/*
 * Four singleton objects, so each progress value is one shared instance and is compared by
 * identity.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

sealed class WismoTimelineStateProgress {
    object Done : WismoTimelineStateProgress()
    object Error : WismoTimelineStateProgress()
    object OnGoing : WismoTimelineStateProgress()
    object Pending : WismoTimelineStateProgress()
}
