package com.fenlelia.android.mushroom.domain.repository

import com.fenlelia.android.mushroom.domain.service.EventRequest

/**
 * Storage behind a queue of events; deleteAll removes every stored event, whatever findAll
 * returned.
 */
interface EventQueueRepository {
    /**
     * insert an event in the repository
     */
    fun insert(eventRequest: EventRequest)

    /**
     * get the number of events stored in the repository
     */
    fun size(): Int

    /**
     * get all the stored events in the repository
     */
    fun findAll(): List<EventRequest>

    /**
     * delete all the stored events in the repository
     */
    fun deleteAll()
}
