/*
 * Tracking event record that adds integration name, callback, flow and a cancelled flag to the
 * shared MessagingBaseEvent identifiers.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

/**
 * Unlike the clicked event, from defaults to 4 and status to completed, while cancelled stays
 * false unless set.
 */
data class IntegrationModalClosedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 4,
    override val status: Int = TrackingEventStatus.STATUS_COMPLETED,
    val integrationName: String? = null,
    val integrationCallback: String? = null,
    val integrationFlow: String? = null,
    val cancelled: Boolean = false
) : MessagingBaseEvent
