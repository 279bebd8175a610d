package com.fenlelia.android.mushroom.domain.queue

import com.fenlelia.android.mushroom.domain.service.EventRequest

/**
 * Used to insert [EventRequest] into a Queue system
 */
interface EventQueue {
    /**
     * push the given event in the queue
     *
     * @param eventRequest The event to push
     */
    fun push(eventRequest: EventRequest)

    /**
     * pop all the events that are in the queue
     *
     * @return The events that were in the queue
     */
    fun popAll(): List<EventRequest>

    /**
     * get the size of the queue
     *
     * @return The queue size
     */
    fun size(): Int
}
