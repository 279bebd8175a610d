package com.fenlelia.android.mushroom.infrastructure.queue

import com.fenlelia.android.mushroom.domain.queue.EventQueue
import com.fenlelia.android.mushroom.domain.repository.EventQueueRepository
import com.fenlelia.android.mushroom.domain.service.EventRequest

/**
 * DatabaseEventQueue contains a persisted queue
 *
 */
internal class DatabaseEventQueue(
    private val eventQueueRepository: EventQueueRepository
) : EventQueue {

    /**
     * Reads every row before deleting, so the returned list is the whole queue. Pushes through
     * this queue wait until the read and delete have both finished.
     */
    @Synchronized
    override fun popAll(): List<EventRequest> =
        eventQueueRepository.findAll()
            .apply {
                eventQueueRepository.deleteAll()
            }

    @Synchronized
    override fun push(eventRequest: EventRequest) {
        eventQueueRepository.insert(eventRequest = eventRequest)
    }

    override fun size(): Int = eventQueueRepository.size()
}
