/*
 * Copies a LogEvent's request params and batch into a POST event for another endpoint. Its body is
 * the given prebuilt string.
 */
package com.fenlelia.houston.event.data.shared

import com.optimizely.ab.event.LogEvent

class DataPlatformLogEvent(
    private val pulseEventBody: String,
    endpointUrl: String,
    baseEvent: LogEvent,
) : LogEvent(
    RequestMethod.POST,
    endpointUrl,
    baseEvent.requestParams,
    baseEvent.eventBatch
) {
    override fun getBody() = pulseEventBody
}
