/*
 * Holds the tracking event for a shown integration action, naming the integration and its
 * call-to-action label.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

/**
 * integrationName has no default and must always be passed; status defaults to STATUS_COMPLETED
 * and from defaults to 0.
 */
data class IntegrationActionShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 0,
    override val status: Int = TrackingEventStatus.STATUS_COMPLETED,
    val integrationName: String?,
    val clickToActionLabel: String? = null
) : MessagingBaseEvent
