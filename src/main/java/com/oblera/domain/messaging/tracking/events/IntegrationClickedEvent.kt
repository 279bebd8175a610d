/*
 * Records a click on an integration within a message, pairing the shared MessagingBaseEvent
 * tracking fields with the integration's name, label, link, icon and call-to-action details.
 */
package com.oblera.domain.messaging.tracking.events

/**
 * Every property has a default, so callers pass only what they know; copy() can derive variants.
 */
data class IntegrationClickedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 0,
    override val status: Int = 6,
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
