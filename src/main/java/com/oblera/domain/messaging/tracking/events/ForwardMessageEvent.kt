/*
 * Immutable record of a forwarded message: the shared fields default to null or -1, while the
 * sender type, both flags and the target conversation ids must be supplied.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.SenderType

data class ForwardMessageEvent(
  override val status: Int = -1,
  override val from: Int = -1,
  override val conversationId: String? = null,
  override val partnerId: String? = null,
  override val itemId: String? = null,
  override val itemType: String? = null,
  override val messageId: String? = null,
  val senderType: SenderType,
  val isModified: Boolean,
  val isUserMessage: Boolean,
  val targetConversations: List<String>
) : MessagingBaseEvent
