/*
 * Contract that accepts tracking events, screens and attributes, with one method per kind.
 */
package com.alberio.tracking

interface TrackingDispatcher {
    fun trackEvent(trackingEvent: TrackingEvent)
    fun trackScreen(trackingScreen: TrackingScreen)
    fun trackAttribute(trackingAttribute: TrackingAttribute)
}
