/*
 * Common fields that every messaging tracking event exposes: nullable ids plus the from and status
 * Ints.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

interface MessagingBaseEvent {

    val messageId: String?

    val itemType: String?

    val itemId: String?

    val partnerId: String?

    val conversationId: String?

    val from: Int

    val status: Int
}
