/*
 * Singleton tracking events for a user being picked, or being absent from the list.
 */
package com.alberio.tracking.events.rating

import com.alberio.tracking.TrackingEvent

sealed class RatingEvents: TrackingEvent {
    object OnUserPicked : RatingEvents()
    object OnUserNotInTheList : RatingEvents()
}
