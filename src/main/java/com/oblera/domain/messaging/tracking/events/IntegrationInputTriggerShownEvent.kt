/*
 * Records that an integration's input trigger was shown, with the same base field defaults as the
 * click event.
 */
package com.oblera.domain.messaging.tracking.events

/**
 * integrationName has no default, so it must always be passed, even as null; area defaults to -1,
 * not null.
 */
data class IntegrationInputTriggerShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 0,
    override val status: Int = 6,
    val integrationName: String?,
    val area: Int = -1,
    val clickToActionLabel: String? = null,
) : MessagingBaseEvent
