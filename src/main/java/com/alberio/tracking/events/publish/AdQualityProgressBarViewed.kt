/*
 * Progress-bar view event, tagged with the origin enum naming where it showed.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent

data class AdQualityProgressBarViewed(
    val origin: AdQualityProgressBarViewedHitOrigin
) : TrackingEvent
