/*
 * Lists the tracker ids that each TaggingLogger call must name.
 */
package com.alberio.tracking.debug

/**
 * Enum that delimentes the current tracker ids which must be injected when logging events
 */
enum class TrackerId {
    SEGMENT,
    APPTIMIZE,
    DISPATCHER
}
