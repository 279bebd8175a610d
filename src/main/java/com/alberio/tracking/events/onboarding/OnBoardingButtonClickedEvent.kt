/*
 * Holds a button label and a Vertical as a TrackingEvent, with equality, hash and text form all
 * built from those two fields.
 */
package com.alberio.tracking.events.onboarding

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.datalayer.Vertical

class OnBoardingButtonClickedEvent(
    val label: String,
    val vertical: Vertical
) : TrackingEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBoardingButtonClickedEvent) return false

        if (label != other.label) return false
        if (vertical != other.vertical) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // Folds the two hashes with 31, e.g. label hash 10 and vertical hash 3 give 313; Int
        // overflow wraps silently.
        result = 31 * result + vertical.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnBoardingButtonClickedEvent(label=$label, vertical=$vertical)"
    }
}
