/*
 * Immutable tracking event recorded when an integration modal is shown, defaulting to completed
 * status and a from value of 4, with three optional integration fields beside the base event ones.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

data class IntegrationModalShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 4,
    override val status: Int = TrackingEventStatus.STATUS_COMPLETED,
    val integrationName: String? = null,
    val integrationCallback: String? = null,
    val integrationFlow: String? = null
) : MessagingBaseEvent
