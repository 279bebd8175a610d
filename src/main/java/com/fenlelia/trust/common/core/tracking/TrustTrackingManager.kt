/*
 * Groups trackers by their event class once, at construction, then hands each tracked event to the
 * trackers whose class matches exactly.
 */
package com.fenlelia.trust.common.core.tracking

class TrustTrackingManager(trackers: Iterable<TrustTracker<out TrustEvent>>) {
    private val trackersMap: Map<Class<out TrustEvent>, Collection<TrustTracker<out TrustEvent>>>

    init {
        val map = mutableMapOf<Class<out TrustEvent>, MutableCollection<TrustTracker<out TrustEvent>>>()
        trackers.forEach {
            val collection = map.getOrPut(it.type) { mutableListOf() }
            collection.add(it)
        }
        trackersMap = map.toMap()
    }

    fun <Event : TrustEvent> track(event: Event) {
        // A subclass event does not reach a tracker registered for its parent type, and events
        // with no matching tracker are dropped.
        trackersMap[event::class.java]?.forEach { tracker -> tracker.trackEvent(event) }
    }
}
