/*
 * Singleton home event for a click on an ad, with no payload.
 */
package com.alberio.tracking.events.home

object HomeAdClick : HomeTrackingEvent()
