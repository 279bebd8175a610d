/*
 * Tracking event record that adds nullable integration name, link URL, link label and header to
 * the shared MessagingBaseEvent identifiers.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

/**
 * Every argument has a default, so from stays -1 and status stays undefined unless the caller sets
 * them.
 */
data class IntegrationMessageClickedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    val integrationName: String? = null,
    val integrationLinkUrl: String? = null,
    val integrationLinkLabel: String? = null,
    val integrationMessageHeader: String? = null
) : MessagingBaseEvent
