package com.alberio.tracking.events.myAds

import com.alberio.tracking.TrackingEvent

/**
 * Events of the ad highlight flow; the Segment transformer maps every subtype.
 */
sealed class AdHighlightEvent : TrackingEvent
