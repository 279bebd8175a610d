/*
 * Holds the tracking data for a click on an integration, overriding the shared identifier and
 * status fields of MessagingBaseEvent and adding details about the integration.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

/**
 * Every field has a default, mostly null, so callers pass only what they know; status starts as
 * STATUS_COMPLETED and from as 0.
 */
data class IntegrationClickedEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = 0,
        override val status: Int = TrackingEventStatus.STATUS_COMPLETED,
        val integrationName: String? = null,
        val area: Int? = null,
        val integrationLabel: String? = null,
        val integrationHRef: String? = null,
        val customIcon: Int? = null,
        val iconUrl: String? = null,
        val isHtml: Boolean? = null,
        val clickToActionLabel: String? = null,
        val isTrigger: Boolean? = null
) : MessagingBaseEvent
