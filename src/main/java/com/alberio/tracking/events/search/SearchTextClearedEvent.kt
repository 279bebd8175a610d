/*
 * Field-free singleton event, so all uses share one instance.
 */
package com.alberio.tracking.events.search

import com.alberio.tracking.TrackingEvent

object SearchTextClearedEvent : TrackingEvent
