/*
 * Declares a sink that records named events per tracker, with optional string data.
 */
package com.alberio.tracking.debug

/**
 * Interface for logging Tracking events.
 */
interface TaggingLogger {
    fun logTracking(trackerId: TrackerId, eventName: String, eventData: Map<String, String> = emptyMap())
}
