/*
 * Holds the tracking data for a read message as an immutable value that is assembled through the
 * nested Builder. Builder keeps a mutable copy of each constructor field with the same default,
 * and each setter assigns one field and returns the builder for chaining. build() copies all
 * eleven fields into a new event, so any field left unset keeps its default.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * As a data class, equals, hashCode and copy cover all eleven constructor fields.
 */
data class ReadMessageEvent(
  override val messageId: String? = null,
  override val itemType: String? = null,
  override val itemId: String? = null,
  override val partnerId: String? = null,
  override val conversationId: String? = null,
  override val from: Int = -1,
  override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
  val messageContent: String? = null,
  val extraTrackingData: ExtraTrackingData? = null,
  val isNewConversation: Boolean? = null,
  val subject: String? = null,
) : MessagingBaseEvent {
  /**
   * build() does not reset any field, so one builder can produce several events that each carry
   * every value set so far.
   */
  class Builder : MessagingBaseEventBuilder {
    var messageId: String? = null
    var itemType: String? = null
    var itemId: String? = null
    var partnerId: String? = null
    var conversationId: String? = null
    /**
     * The -1 and STATUS_UNDEFINED defaults match the constructor's, so an untouched builder yields
     * the same event as ReadMessageEvent().
     */
    var from: Int = -1
    var status: Int = TrackingEventStatus.STATUS_UNDEFINED
    var messageContent: String? = null
    var extraTrackingData: ExtraTrackingData? = null
    var isNewConversation: Boolean? = null
    var subject: String? = null

    /**
     * These three setters are not marked override and use apply, which also returns this builder.
     */
    fun messageContent(messageContent: String?) = apply { this.messageContent = messageContent }

    fun messageId(messageId: String?) = apply { this.messageId = messageId }

    fun status(status: Int) = apply { this.status = status }

    override fun build(): ReadMessageEvent {
      return ReadMessageEvent(
        messageId = messageId,
        itemType = itemType,
        itemId = itemId,
        partnerId = partnerId,
        conversationId = conversationId,
        from = from,
        status = status,
        messageContent = messageContent,
        extraTrackingData = extraTrackingData,
        isNewConversation = isNewConversation,
        subject = subject,
      )
    }

    /**
     * Returning ReadMessageEvent.Builder lets a chain go on to the setters only this class
     * declares.
     */
    override fun conversationId(conversationId: String?): ReadMessageEvent.Builder {
      this.conversationId = conversationId
      return this
    }

    override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): ReadMessageEvent.Builder {
      this.extraTrackingData = extraTrackingData
      return this
    }

    override fun from(from: Int): ReadMessageEvent.Builder {
      this.from = from
      return this
    }

    override fun itemId(itemId: String?): ReadMessageEvent.Builder {
      this.itemId = itemId
      return this
    }

    override fun itemType(itemType: String?): ReadMessageEvent.Builder {
      this.itemType = itemType
      return this
    }

    override fun partnerId(partnerId: String?): ReadMessageEvent.Builder {
      this.partnerId = partnerId
      return this
    }

    override fun subject(subject: String?): ReadMessageEvent.Builder {
      this.subject = subject
      return this
    }

    override fun isNewConversation(isNewConversation: Boolean?): ReadMessageEvent.Builder {
      this.isNewConversation = isNewConversation
      return this
    }
  }
}
