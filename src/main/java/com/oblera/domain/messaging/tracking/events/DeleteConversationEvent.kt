/*
 * Describes the tracking data for deleting a conversation as an immutable value, plus a mutable
 * builder that callers fill step by step through chained setters and then turn into the event with
 * build. Unset identifiers stay null, and unset from and status stay -1, in both the data class
 * and the builder, so an event built without those calls matches one made from the defaults.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Nullable fields and -1 numeric defaults let an event be created when only part of its data is
 * known; equality and copy come from the data class.
 */
data class DeleteConversationEvent(
  override val messageId: String? = null,
  override val itemType: String? = null,
  override val itemId: String? = null,
  override val partnerId: String? = null,
  override val conversationId: String? = null,
  override val from: Int = -1,
  override val status: Int = -1,
  val extraTrackingData: ExtraTrackingData? = null,
  val isNewConversation: Boolean? = null,
  val subject: String? = null
) : MessagingBaseEvent {


  /**
   * Holds each value until build is called; values stay in place after build, so repeated builds
   * from one builder share everything set so far.
   */
  class Builder : MessagingBaseEventBuilder {
    var itemType: String? = null
    var itemId: String? = null
    var partnerId: String? = null
    var conversationId: String? = null
    var from: Int = -1
    var extraTrackingData: ExtraTrackingData? = null
    var status: Int = -1
    var subject: String? = null
    var isNewConversation: Boolean? = null

    /**
     * Each setter stores its argument, null included, and returns the same builder so calls can be
     * chained.
     */
    override fun conversationId(conversationId: String?): Builder {
      this.conversationId = conversationId
      return this
    }

    override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
      this.extraTrackingData = extraTrackingData
      return this
    }

    override fun from(from: Int): Builder {
      this.from = from
      return this
    }

    override fun itemId(itemId: String?): Builder {
      this.itemId = itemId
      return this
    }

    override fun itemType(itemType: String?): Builder {
      this.itemType = itemType
      return this
    }

    override fun partnerId(partnerId: String?): Builder {
      this.partnerId = partnerId
      return this
    }

    override fun subject(subject: String?): Builder {
      this.subject = subject
      return this
    }

    override fun isNewConversation(isNewConversation: Boolean?): Builder {
      this.isNewConversation = isNewConversation
      return this
    }

    fun status(status: Int): Builder {
      this.status = status
      return this
    }

    /**
     * Passes the stored fields by name into the constructor, so any field not passed keeps its
     * constructor default.
     */
    override fun build(): DeleteConversationEvent {
      return DeleteConversationEvent(
        itemType = itemType,
        itemId = itemId,
        partnerId = partnerId,
        conversationId = conversationId,
        from = from,
        extraTrackingData = extraTrackingData,
        status = status,
        subject = subject,
        isNewConversation = isNewConversation)
    }

  }

}
