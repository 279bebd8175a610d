/*
 * The progress of one timeline step: three singletons, plus OnGoing carrying a blocked flag.
 */
package com.alberio.paymentDelivery.offer.model

sealed class WismoTimelineStateProgress private constructor() {

    object Done : WismoTimelineStateProgress()

    object Error : WismoTimelineStateProgress()

    /**
     * blocked defaults to false, so OnGoing() equals OnGoing(false).
     */
    data class OnGoing(
        val blocked: Boolean = false,
    ) : WismoTimelineStateProgress()

    object Pending : WismoTimelineStateProgress()
}
