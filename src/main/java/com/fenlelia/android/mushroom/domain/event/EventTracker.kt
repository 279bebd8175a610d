/*
 * Wraps each emitted event with this tracker's name, data and id, then hands it to the throttler.
 * Any failure while throttling is logged and not rethrown to the caller.
 */
package com.fenlelia.android.mushroom.domain.event

import android.util.Log
import com.fenlelia.android.mushroom.Tracker
import com.fenlelia.android.mushroom.domain.service.EventRequest
import com.fenlelia.android.mushroom.domain.service.EventTrackerRequest
import com.fenlelia.android.mushroom.domain.service.ThrottlerService
import java.util.UUID

/**
 * Implementation of a [Tracker]
 */
internal class EventTracker(
    val name: String,
    val data: Map<String, Any> = mapOf(),
    private val throttlerService: ThrottlerService
) : Tracker {
    /**
     * Generated once per instance, so every event from this tracker carries the same id.
     */
    val id: UUID = UUID.randomUUID()
    override fun emit(event: String, data: Map<String, Any>) {
        val tracker = EventTrackerRequest(name = name, data = this.data, id = this.id)
        val eventRequest = EventRequest(tracker = tracker, name = event, data = data)
        try {
            throttlerService.throttle(eventRequest)
        } catch (e: Throwable){
            Log.e("mushroom", "Error $e when throttling $eventRequest")
        }
    }
}
