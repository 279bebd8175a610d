/*
 * Stateless singleton tracking event, so every use refers to the same instance.
 */
package com.alberio.tracking.events.appRating

import com.alberio.tracking.TrackingEvent

object AppRatingDialogRate : TrackingEvent
