/*
 * Converts an Optimizely LogEvent into a DataPlatformLogEvent aimed at the collector URL.
 * createLogEvent has EventInputsFactory turn each visitor of the batch into EventInput values.
 * Each value is mapped by its subtype to a TrackerEvent, and the whole list is serialized as one
 * JSON body. The clock and id source are constructor parameters, so tests can fix creation dates
 * and ids.
 */
package com.fenlelia.houston.event

import androidx.annotation.VisibleForTesting
import com.fenlelia.houston.event.data.TrackerEvent
import com.fenlelia.houston.event.data.shared.DataPlatformLogEvent
import com.fenlelia.houston.event.data.shared.DeployStage
import com.fenlelia.houston.event.data.shared.EventInput
import com.fenlelia.houston.event.shared.DateFactory
import com.fenlelia.houston.event.shared.EventConstants
import com.fenlelia.houston.event.shared.EventInputsFactory
import com.google.gson.Gson
import com.optimizely.ab.event.LogEvent
import com.optimizely.ab.event.internal.payload.Visitor
import java.time.Clock
import java.time.Instant

/**
 * Transform Events
 */
class TransformEventFactory(val deployStage: DeployStage,val eventInputsFactory: EventInputsFactory,
                            val collectorUrl: String = "https://collector.analytics.example/api/v1/track",
                            val dateFactory: DateFactory = DateFactory(Clock.systemUTC()),
                            val uuidStringFactory: UUIDStringFactory = UUIDStringFactory { TrackerEvent.generateUUID() }){

    /**
     * Convert to [TrackerEvent] any child [EventInput].
     */
    private fun toTrackerEvent(eventInput: EventInput): TrackerEvent = when(eventInput){
        is EventInput.ActivateInput -> createActivateEvent(eventInput)
        is EventInput.CustomEventInput -> createCustomEvent(eventInput)
    }

    // Activations take the deploy stage from this factory. creationDate is the moment of
    // conversion, and sentDate is the input's epoch-millisecond timestamp formatted by
    // DateFactory.
    @VisibleForTesting
    fun createActivateEvent(activateInput: EventInput.ActivateInput): TrackerEvent {
        return TrackerEvent(
                type = EventConstants.ACTIVATE_EVENT_TYPE,
                eventObject = activateInput.activateExperiment,
                deployStage = deployStage.stage,
                provider = activateInput.provider,
                tracker = activateInput.tracker,
                creationDate = dateFactory.nowFormatAsString(),
                sentDate = DateFactory.dateAsString(Instant.ofEpochMilli(activateInput.timestamp)),
                id = uuidStringFactory.createUUIDString(),
                device = activateInput.userIdentifier.device,
                actor = activateInput.userIdentifier.actor
        )
    }

    // Unlike activations, conversions take the deploy stage carried by the input rather than this
    // factory's.
    @VisibleForTesting
    fun createCustomEvent(customEventInput: EventInput.CustomEventInput): TrackerEvent {
        // Each call draws a new id from uuidStringFactory, even for the same input.
        return TrackerEvent(
                type = EventConstants.CONVERT_EVENT_TYPE,
                eventObject = customEventInput.customConversion,
                deployStage = customEventInput.deployStage,
                provider = customEventInput.provider,
                tracker = customEventInput.tracker,
                creationDate = dateFactory.nowFormatAsString(),
                sentDate = DateFactory.dateAsString(Instant.ofEpochMilli(customEventInput.timestamp)),
                id = uuidStringFactory.createUUIDString(),
                device = customEventInput.userIdentifier.device,
                actor = customEventInput.userIdentifier.actor
        )
    }

    fun createLogEvent(logEvent: LogEvent): LogEvent? {
        // Stays null when the batch has no visitors list.
        var trackerEvents: ArrayList<TrackerEvent>? = null

        // flatMapTo joins each visitor's events, in visitor order, into one ArrayList; two
        // visitors yielding two and one inputs give three events.
        logEvent.eventBatch.visitors?.let {
            trackerEvents = it
                    .flatMapTo(ArrayList()) { visitor -> createTrackerEvent(visitor) }
        }

        // A missing visitors list gives an empty body, while an empty list serializes to "[]".
        val body = trackerEvents?.let { Gson().toJson(it) } ?: ""

        // The source LogEvent is handed on together with the new body and the collector URL.
        return DataPlatformLogEvent(body, collectorUrl, logEvent)
    }

    /**
     * Transforms from a visitor from OptimizelySdk into a List of [TrackerEvent]
     */
    @VisibleForTesting
    fun createTrackerEvent(visitor: Visitor): List<TrackerEvent> {
        // A visitor yielding one activate and then one custom input gives one event of each type
        // in that order; no inputs give an empty list.
        return eventInputsFactory.createEventInput(visitor)
                .map { toTrackerEvent(it) }
    }

}
