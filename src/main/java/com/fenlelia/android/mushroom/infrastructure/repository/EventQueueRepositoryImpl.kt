/*
 * Persists event requests as Gson JSON in Room rows and rebuilds them on read; delete and count go
 * straight to the DAO.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

import com.fenlelia.android.mushroom.domain.repository.EventQueueRepository
import com.fenlelia.android.mushroom.domain.service.EventRequest
import com.google.gson.Gson
import java.util.UUID

internal class EventQueueRepositoryImpl(
    private val eventRoomDao: EventRoomDao,
    private val gson: Gson
) : EventQueueRepository {

    override fun deleteAll() {
        eventRoomDao.deleteAll()
    }

    override fun findAll(): List<EventRequest> =
        eventRoomDao.getAll().map { row ->
            map(row.event)
        }

    override fun insert(eventRequest: EventRequest) {
        val eventField = gson.toJson(eventRequest)
        // A random UUID key keeps rows distinct even for equal events, and the timestamp sets the
        // read order.
        val row = EventRow(
            id = UUID.randomUUID().toString(),
            event = eventField,
            timestamp = System.currentTimeMillis()
        )
        eventRoomDao.insert(row)
    }

    /**
     * Rebuilds one request from its stored JSON text.
     */
    fun map(eventField: String): EventRequest = gson.fromJson(eventField, EventRequest::class.java)

    override fun size(): Int = eventRoomDao.count()
}
