/*
 * Singleton active-filter tracking event with no payload, sharing the sealed base.
 */
package com.alberio.tracking.events.search

object OrderActiveFilterClickedEvent : ActiveFiltersTrackingEvents()
