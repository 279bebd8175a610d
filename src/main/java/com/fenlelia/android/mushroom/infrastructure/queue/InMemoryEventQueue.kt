package com.fenlelia.android.mushroom.infrastructure.queue

import com.fenlelia.android.mushroom.domain.queue.EventQueue
import com.fenlelia.android.mushroom.domain.service.EventRequest

/**
 * InMemoryEventQueue contains a transient queue
 *
 */
internal class InMemoryEventQueue : EventQueue {

    /**
     * Guarded by its own lock, so push and popAll from several threads do not interleave.
     */
    private val queue = mutableListOf<EventRequest>()

    /**
     * Copies before clearing, so the returned list stays filled after the queue is emptied. On an
     * empty queue it returns an empty list.
     */
    override fun popAll(): List<EventRequest> = synchronized(queue) {
        queue.toList().also {
            queue.clear()
        }
    }

    override fun push(eventRequest: EventRequest) {
        synchronized(queue) { queue.add(eventRequest) }
    }

    override fun size(): Int = synchronized(queue) { queue.size }
}
