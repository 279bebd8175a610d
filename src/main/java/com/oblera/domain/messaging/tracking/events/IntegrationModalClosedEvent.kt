/*
 * Records the closing of an integration modal as an immutable messaging event with callback, flow
 * and a cancelled flag.
 */
package com.oblera.domain.messaging.tracking.events

/**
 * Unlike the click event, from and status default to 4 and 6, and cancelled defaults to false.
 */
data class IntegrationModalClosedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 4,
    override val status: Int = 6,
    val integrationName: String? = null,
    val integrationCallback: String? = null,
    val integrationFlow: String? = null,
    val cancelled: Boolean = false,
) : MessagingBaseEvent
