package com.fenlelia.android.mushroom.domain.service

/**
 * An [event][Tracker.emit] sent by the user
 */
data class EventRequest(var tracker: EventTrackerRequest, var name: String, var data: Map<String, Any> = mapOf())
