/*
 * Defines a tracking event whose sole payload is an ad id.
 */
package com.alberio.tracking.events

import com.alberio.tracking.TrackingEvent

@Deprecated("Not used anywhere")
data class AdWithoutCategoryTreeEvent(
    val adId: String
) : TrackingEvent
