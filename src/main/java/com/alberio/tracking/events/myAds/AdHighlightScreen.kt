package com.alberio.tracking.events.myAds

import com.alberio.tracking.TrackingScreen

/**
 * The ad highlight screen.
 */
object AdHighlightScreen : TrackingScreen
