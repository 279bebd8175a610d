/*
 * Holds one user report as a tracking event, overriding the MessagingBaseEvent properties and
 * adding the report's own fields.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

/**
 * The five report fields have no defaults, so every construction must supply them.
 */
data class ReportUserEvent(
    override val conversationId: String? = null,
    override val partnerId: String? = null,
    override val itemId: String? = null,
    override val itemType: String? = null,
    override val messageId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    val reportedUserId: String,
    val reasonText: String,
    val reasonId: String,
    val reasonLocale: String,
    val reportId: String,
) : MessagingBaseEvent
