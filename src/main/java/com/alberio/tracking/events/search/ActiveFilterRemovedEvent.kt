/*
 * Singleton active-filter tracking event with no data, compared by identity.
 */
package com.alberio.tracking.events.search

object ActiveFilterRemovedEvent : ActiveFiltersTrackingEvents()
