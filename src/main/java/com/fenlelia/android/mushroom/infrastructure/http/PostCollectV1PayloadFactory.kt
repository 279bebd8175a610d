/*
 * Groups a flat list of events by tracker id into the nested payload shape the collect endpoint
 * receives.
 */
package com.fenlelia.android.mushroom.infrastructure.http

import com.fenlelia.android.mushroom.domain.service.EventRequest
import com.fenlelia.android.mushroom.infrastructure.http.dto.EventData
import com.fenlelia.android.mushroom.infrastructure.http.dto.PostCollectV1Payload
import com.fenlelia.android.mushroom.infrastructure.http.dto.TrackerData
import java.util.UUID

internal class PostCollectV1PayloadFactory(private val application: String, private val data: Map<String, Any>?) {
    /**
     * Generated once per factory instance and reused by every create call.
     */
    private val session: String = UUID.randomUUID().toString()

    fun create(events: List<EventRequest>): PostCollectV1Payload {
        // Example: events A (tracker t1), B (t2) and C (t1) give trackers [t1: A, C] and [t2: B].
        // mutableMapOf keeps insertion order, so trackers appear in first-seen order. Each
        // tracker's name and context come from the first event seen with that id.
        val trackers = mutableMapOf<UUID, TrackerData>()
        events.forEach { event ->
            if (!trackers.containsKey(event.tracker.id)) {
                trackers[event.tracker.id] = TrackerData(name = event.tracker.name, context = event.tracker.data, events = mutableListOf())
            }
            trackers[event.tracker.id]!!.events.add(EventData(name = event.name, data = event.data))
        }
        return PostCollectV1Payload(
            application = application,
            context = data,
            session = session,
            trackers = trackers.values.toList()
        )
    }
}
