package com.fenlelia.android.mushroom.domain.service

import java.util.UUID

/**
 * The Tracker in which the Event has been [emitted][Tracker.emit]
 */
data class EventTrackerRequest(val name: String, val data: Map<String, Any> = mapOf(), val id: UUID)
