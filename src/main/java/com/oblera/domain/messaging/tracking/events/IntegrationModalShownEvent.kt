/*
 * Holds the tracking data for an integration modal being shown: the shared MessagingBaseEvent
 * fields, with from and status defaulting to 4 and 6, plus the integration's name, callback and
 * flow.
 */
package com.oblera.domain.messaging.tracking.events

data class IntegrationModalShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 4,
    override val status: Int = 6,
    val integrationName: String? = null,
    val integrationCallback: String? = null,
    val integrationFlow: String? = null
) : MessagingBaseEvent
