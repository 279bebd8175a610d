/*
 * Base for trackers that receive attributes, events and screens; every hook defaults to doing
 * nothing, so a subclass overrides only the kinds it handles.
 */
package com.alberio.tracking.trackers

import com.alberio.tracking.TrackingAttribute
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingScreen

abstract class BaseTracker {
    open fun trackAttribute(trackingAttribute: TrackingAttribute) = Unit
    open fun trackEvent(trackingEvent: TrackingEvent) = Unit
    open fun trackScreen(trackingScreen: TrackingScreen) = Unit
}
