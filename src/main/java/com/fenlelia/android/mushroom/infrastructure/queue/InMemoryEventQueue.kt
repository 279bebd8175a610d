package com.fenlelia.android.mushroom.infrastructure.queue

import com.fenlelia.android.mushroom.domain.queue.EventQueue
import com.fenlelia.android.mushroom.domain.service.EventRequest

/**
 * InMemoryEventQueue contains a transient queue
 *
 */
internal class InMemoryEventQueue : EventQueue {

    /**
     * Not synchronized, so push and popAll from several threads can interleave.
     */
    private val queue = mutableListOf<EventRequest>()

    /**
     * Copies before clearing, so the returned list stays filled after the queue is emptied. On an
     * empty queue it returns an empty list.
     */
    override fun popAll(): List<EventRequest> = queue.toList().also {
        queue.clear()
    }

    override fun push(eventRequest: EventRequest) {
        queue.add(eventRequest)
    }

    override fun size(): Int = queue.size
}
