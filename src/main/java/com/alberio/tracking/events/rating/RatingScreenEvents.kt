/*
 * Sealed TrackingScreen hierarchy whose single data subclass overrides isBuyer and stepNumber, so
 * its equality and copy cover both values.
 */
package com.alberio.tracking.events.rating

import com.alberio.tracking.TrackingScreen

sealed class RatingScreenEvents(open val isBuyer: Boolean, open val stepNumber: Int) : TrackingScreen {
    data class RatingStepScreen(override val isBuyer: Boolean, override val stepNumber: Int) : RatingScreenEvents(
        isBuyer,
        stepNumber
    )
}
