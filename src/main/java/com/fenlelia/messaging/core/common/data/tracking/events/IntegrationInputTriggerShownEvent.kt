/*
 * Holds the tracking data for an integration input trigger being shown, built on
 * MessagingBaseEvent's shared fields.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

/**
 * integrationName has no default, so callers must pass it, though it may be null; area defaults to
 * -1.
 */
data class IntegrationInputTriggerShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 0,
    override val status: Int = TrackingEventStatus.STATUS_COMPLETED,
    val integrationName: String?,
    val area: Int = -1,
    val clickToActionLabel: String? = null
) : MessagingBaseEvent
