/*
 * Singleton home event for showing all categories, with no payload.
 */
package com.alberio.tracking.events.home

object HomeShowAllCategories : HomeTrackingEvent()
