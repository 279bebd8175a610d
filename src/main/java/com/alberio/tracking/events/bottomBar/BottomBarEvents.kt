/*
 * Sealed bottom-bar tracking events; only PtaClicked carries a screen context, while
 * MySearchesClicked is a singleton.
 */
package com.alberio.tracking.events.bottomBar

import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.TrackingEvent

sealed class BottomBarEvents : TrackingEvent {
    object MySearchesClicked : BottomBarEvents()
    data class PtaClicked(val screenContext: TrackingScreenContext) : BottomBarEvents()
}
