/*
 * Carries the tracking data for a reply-bar action click as an immutable data class, and any
 * omitted field defaults to null, -1 or STATUS_UNDEFINED.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class ReplyBarActionClickedEvent(
  override val messageId: String? = null,
  override val itemType: String? = null,
  override val itemId: String? = null,
  override val partnerId: String? = null,
  override val conversationId: String? = null,
  override val from: Int = -1,
  override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
  val actionItem: Int = -1,
  val extraTrackingData: ExtraTrackingData? = null,
  val isNewConversation: Boolean? = null,
  val subject: String? = null,
) : MessagingBaseEvent
