/*
 * Singleton event with no data, so every send is the same instance.
 */
package com.alberio.tracking.events.search

import com.alberio.tracking.TrackingEvent

object SearchFiltersClearedEvent : TrackingEvent
