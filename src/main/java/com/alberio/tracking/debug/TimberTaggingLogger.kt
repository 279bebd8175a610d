/*
 * Writes each tracking call to the log, tagged with the tracker that made it.
 */
package com.alberio.tracking.debug

import timber.log.Timber

class TimberTaggingLogger : TaggingLogger {
    override fun logTracking(trackerId: TrackerId, eventName: String, eventData: Map<String, String>) {
        Timber.tag(trackerId.name).d(if (eventData.isEmpty()) eventName else "$eventName $eventData")
    }
}
