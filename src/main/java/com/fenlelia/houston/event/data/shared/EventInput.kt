/*
 * Models event input as a sealed hierarchy with two cases, ActivateInput and CustomEventInput, so
 * a `when` over EventInput is exhaustive with just those two branches. Each case adds one payload
 * and forwards the shared stage, provider, tracker, user identifier and timestamp to the base
 * constructor.
 */
package com.fenlelia.houston.event.data.shared

sealed class EventInput(
    val deployStage: String,
    val provider: Provider,
    val tracker: Tracker,
    val userIdentifier: UserIdentifier,
    val timestamp: Long
) {

    /**
     * Bundles an ActivateExperiment with the shared event fields.
     */
    class ActivateInput(
        val activateExperiment: ActivateExperiment,
        deployStage: String,
        provider: Provider,
        tracker: Tracker,
        userIdentifier: UserIdentifier,
        timestamp: Long
    ) : EventInput(
        deployStage = deployStage,
        provider = provider,
        tracker = tracker,
        userIdentifier = userIdentifier,
        timestamp =timestamp
    )

    class CustomEventInput(
        val customConversion: CustomConversion,
        deployStage: String,
        provider: Provider,
        tracker: Tracker,
        userIdentifier: UserIdentifier,
        timestamp: Long
    ) : EventInput(
        deployStage = deployStage,
        provider = provider,
        tracker = tracker,
        userIdentifier = userIdentifier,
        timestamp =timestamp
    )
}
