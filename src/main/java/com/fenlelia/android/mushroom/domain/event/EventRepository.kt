package com.fenlelia.android.mushroom.domain.event

import com.fenlelia.android.mushroom.domain.service.EventRequest
import java.io.IOException

/**
 * Repository to send events
 */
internal interface EventRepository {
    /**
     * send the given events
     *
     * @throws IOException if the events have not been send
     */
    @Throws(IOException::class)
    fun save(events: List<EventRequest>)
}
