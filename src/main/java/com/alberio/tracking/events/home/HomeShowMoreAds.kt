/*
 * Singleton home event for showing more ads, with no payload.
 */
package com.alberio.tracking.events.home

object HomeShowMoreAds : HomeTrackingEvent()
