/*
 * Reuses an Optimizely event's request params and batch, but always POSTs them to the given
 * endpointUrl.
 */
package com.fenlelia.houston.event

import com.optimizely.ab.event.LogEvent

class DataPlatformLogEvent(
    val pulseEventBody: String,
    endpointUrl: String,
    private val baseEvent: LogEvent,
) : LogEvent(
    RequestMethod.POST,
    endpointUrl,
    baseEvent.requestParams,
    baseEvent.eventBatch
) {
    /**
     * Sends the prebuilt pulse string in place of the base body.
     */
    override fun getBody(): String = pulseEventBody
}
