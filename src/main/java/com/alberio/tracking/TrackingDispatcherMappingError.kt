/*
 * Wraps a throwable as an MAException whose message names the event or screen class; a null name
 * prints as null.
 */
package com.alberio.tracking

import com.alberio.core.errors.exceptions.MAException

data class TrackingDispatcherMappingError(
    private val originalException: Throwable,
    private val trackingEventClassName: String?
) : MAException(originalException, "TrackingEvent/Screen name $trackingEventClassName")
