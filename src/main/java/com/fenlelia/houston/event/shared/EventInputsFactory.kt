/*
 * Converts an Optimizely payload Visitor into this service's EventInput records. createEventInput
 * reads only the first snapshot and its first event. It then routes by event key either to an
 * activation input built from the first decision or to a custom-conversion input carrying JSON
 * attributes and tags. Both paths share the constructor's deploy stage, tracker and provider, and
 * derive the user identifier from the event's entityId.
 */
package com.fenlelia.houston.event.shared

import com.fenlelia.houston.event.data.shared.ActivateExperiment
import com.fenlelia.houston.event.data.shared.Actor
import com.fenlelia.houston.event.data.shared.CustomConversion
import com.fenlelia.houston.event.data.shared.DeployStage
import com.fenlelia.houston.event.data.shared.Device
import com.fenlelia.houston.event.data.shared.EventInput
import com.fenlelia.houston.event.data.shared.IdentifierTypeUsed
import com.fenlelia.houston.event.data.shared.Provider
import com.fenlelia.houston.event.data.shared.Tracker
import com.fenlelia.houston.event.data.shared.UserIdentifier
import com.google.gson.Gson
import com.optimizely.ab.event.internal.payload.Attribute
import com.optimizely.ab.event.internal.payload.Decision
import com.optimizely.ab.event.internal.payload.Event
import com.optimizely.ab.event.internal.payload.Visitor
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class EventInputsFactory(
    val deployStage: DeployStage,
    val clientId: String,
    val tracker: Tracker,
    val userIdPrefix: String?,
    val provider: String? = null
) {

    val logger: Logger = LoggerFactory.getLogger(EventInputsFactory::class.java)

    /**
     * Returns at most one input and ignores any further snapshots, events or decisions. Attributes
     * are converted before the snapshot check, so they are built even when the result is empty. A
     * missing snapshot, event or activation decision is logged and yields an empty list.
     */
    fun createEventInput(visitor: Visitor): List<EventInput> {
        val visitorId = visitor.visitorId
        val snapshot = visitor.snapshots?.firstOrNull()
        val userAttributes = createUserAttributes(visitor.attributes)

        if (snapshot == null) {
            logger.error("No snapshot object $visitor")
            return emptyList()
        }
        // Because run is inline, its return exits createEventInput itself, not just the lambda.
        val event = snapshot.events?.firstOrNull() ?: run {
            logger.error("Unexpected, event was null $snapshot")
            return emptyList()
        }

        // Key campaign_activated takes the activate branch; any other key becomes a custom event
        // whose tag values are stringified, and the chosen input is wrapped in a one-element list.
        return when (event.key) {
            EventConstants.ACTIVATE_EVENT_KEY -> snapshot.decisions?.firstOrNull()?.let {
                createActivateInput(event, it, visitorId, userAttributes)
            } ?: run {
                logger.error("Unexpected, decision was null $snapshot")
                return emptyList()
            }
            else -> createCustomEventInput(
                event,
                visitorId,
                userAttributes,
                event.tags?.mapValues { it.value.toString() })
        }.let(::listOf)
    }

    /**
     * The decision's experimentId fills both experimentId and alias, and status is always
     * assigned. identifierTypeUsed mirrors the type picked by createUserIdentifier.
     */
    fun createActivateInput(event: Event, decision: Decision, visitorId: String, attributes: Map<String, String?>?): EventInput.ActivateInput {
        val userIdentifier = createUserIdentifier(event, visitorId)
        val experimentIdOrAlias = decision.experimentId
        return EventInput.ActivateInput(
            activateExperiment = ActivateExperiment(
                experimentId = experimentIdOrAlias,
                alias = experimentIdOrAlias,
                variant = decision.metadata.variationKey,
                status = EventConstants.ASSIGNED_STATUS,
                attributes = attributes,
                identifierTypeUsed = userIdentifier.userIdentiferType.stringValue,
                experimentEnv = deployStage.experimentEnv
            ),
            deployStage = deployStage.stage,
            provider = createProvider(),
            tracker = tracker,
            userIdentifier = userIdentifier,
            timestamp = event.timestamp
        )
    }

    /**
     * Gson serializes attributes and tags, so a null map becomes the JSON text null; the event key
     * is kept as the custom key.
     */
    fun createCustomEventInput(event: Event, visitorId: String, attributes: Map<String, String?>?, tags: Map<String, String>?): EventInput.CustomEventInput {
        return EventInput.CustomEventInput(
            customConversion = CustomConversion(
                customKey = event.key,
                attrs = Gson().toJson(attributes).toString(),
                eventTags = Gson().toJson(tags).toString()),
            deployStage = deployStage.stage,
            provider = createProvider(),
            tracker = tracker,
            userIdentifier = createUserIdentifier(event, visitorId),
            timestamp = event.timestamp
        )
    }

    /**
     * An explicit provider string wins; otherwise the provider is derived from clientId.
     */
    fun createProvider() = provider?.let { Provider.createFromProvider(it) } ?: Provider.createFromClientId(clientId)

    /**
     * Each attribute value is turned into text with toString, a duplicate key keeps its last
     * value, and a null list gives null rather than an empty map.
     */
    fun createUserAttributes(attributes: List<Attribute>?): Map<String, String?>? {
        return attributes?.map { it.key to it.value.toString() }?.toMap()
    }

    /**
     * If entityId equals the yellow campaign name, the bucketing string becomes a device
     * environment id and actor stays null. Otherwise it becomes a user-id actor, with userIdPrefix
     * applied where needed, and the device stays null.
     */
    fun createUserIdentifier(event: Event, bucketingString: String): UserIdentifier {
        val identifierTypeUsed: IdentifierTypeUsed
        val actor: Actor?
        val environmentId: Device?
        if (event.entityId == EventConstants.YELLOW_CAMPAIGN) {
            identifierTypeUsed = IdentifierTypeUsed.ENVIRONMENT_ID
            environmentId = Device.create(bucketingString)
            actor = null
        } else {
            identifierTypeUsed = IdentifierTypeUsed.USER_ID
            actor = Actor.createAndAddPrefixIfNeeded(bucketingString, userIdPrefix)
            environmentId = null
        }
        return UserIdentifier(identifierTypeUsed, environmentId, actor)
    }
}
