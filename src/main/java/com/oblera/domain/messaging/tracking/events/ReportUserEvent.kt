/*
 * Holds one user report as an immutable data class that implements MessagingBaseEvent.
 */
package com.oblera.domain.messaging.tracking.events

/**
 * Inherited context fields default to null, with from and status at -1, so callers must pass only
 * the five report fields.
 */
data class ReportUserEvent(
    override val conversationId: String? = null,
    override val partnerId: String? = null,
    override val itemId: String? = null,
    override val itemType: String? = null,
    override val messageId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,

    val reportedUserId: String,
    val reasonText: String,
    val reasonId: String,
    val reasonLocale: String,
    val reportId: String
) : MessagingBaseEvent
