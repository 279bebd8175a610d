package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.model.ExtraTrackingData
import com.oblera.domain.messaging.model.MessageTemplate

/**
 * Event tracked when the send button is clicked
 *
 * @property messageId A locally unique messageId of the message
 * @property itemType the item type
 * @property itemId the id of the item
 * @property partnerId the id of the partner
 * @property from The section the event comes from, -1 when unknown
 *
 */

data class SendButtonClickedEvent constructor(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    /** The local message id of the message sent from the button */
    val clientMessageId: String? = null,
    /** The templates of the message sent */
    val messageTemplateList: List<MessageTemplate> = listOf(),
    /** Additional data to be tracked with the event */
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
) : MessagingBaseEvent, Parcelable {

  /**
   * Mixes every property with the usual multiply-by-31 step, so it stays consistent with equals; a
   * null property adds 0, and a new property must be added to both.
   */
  override fun hashCode(): Int {
      var result = messageId?.hashCode() ?: 0
      result = 31 * result + (itemType?.hashCode() ?: 0)
      result = 31 * result + (itemId?.hashCode() ?: 0)
      result = 31 * result + (partnerId?.hashCode() ?: 0)
      result = 31 * result + (conversationId?.hashCode() ?: 0)
      result = 31 * result + from
      result = 31 * result + status
      result = 31 * result + (clientMessageId?.hashCode() ?: 0)
      result = 31 * result + messageTemplateList.hashCode()
      result = 31 * result + (extraTrackingData?.hashCode() ?: 0)
      result = 31 * result + (isNewConversation?.hashCode() ?: 0)
      result = 31 * result + (subject?.hashCode() ?: 0)
      return result
  }

    /**
     * Lists all properties in declaration order, the same shape a generated data class string
     * would have.
     */
    override fun toString(): String {
        return "SendButtonClickedEvent(messageId=$messageId, itemType=$itemType, itemId=$itemId, partnerId=$partnerId, conversationId=$conversationId, from=$from, status=$status, clientMessageId=$clientMessageId, messageTemplateList=$messageTemplateList, extraTrackingData=$extraTrackingData, isNewConversation=$isNewConversation, subject=$subject)"
    }

    /**
     * Compares the same twelve properties that hashCode uses; any other type, including null, is
     * never equal.
     */
    override fun equals(other: Any?): Boolean {
        return when(other) {
            is SendButtonClickedEvent -> {
                if(this === other) return true
                this.messageId == other.messageId && this.itemType == other.itemType && this.itemId == other.itemId && this.partnerId == other.partnerId &&
                        this.conversationId == other.conversationId && this.from == other.from && this.status == other.status && this.clientMessageId == other.clientMessageId &&
                        this.messageTemplateList == other.messageTemplateList && this.extraTrackingData == other.extraTrackingData &&
                        this.isNewConversation == other.isNewConversation && this.subject == other.subject
            }
            else ->  false
        }
    }


    /**
     * The order here is the wire format shared with Creator.createFromParcel; inserting, removing
     * or reordering a write breaks reading of every field after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(messageId)
        writeString(itemType)
        writeString(itemId)
        writeString(partnerId)
        writeString(conversationId)
        writeInt(from)
        writeInt(status)
        writeString(clientMessageId)
        writeInt(messageTemplateList.size)
        // Each template writes itself inline with no per-item marker, so the reader relies on the
        // size written just before to know how many to read back.
        for (i in messageTemplateList) {
            i.writeToParcel(out, flags)
        }
        // A leading 0 or 1 marks whether the data follows, because a nullable parcelable cannot be
        // written directly; the reader checks the same flag before calling the data's creator.
        if (extraTrackingData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            extraTrackingData?.writeToParcel(out, flags)
        }
        // A nullable Boolean takes two ints: a presence flag, then 1 for true or 0 for false. For
        // example, false is written as 1, 0 and null as a single 0.
        if (isNewConversation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isNewConversation) 1 else 0)
        }
        writeString(subject)
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int = 0

    internal class Creator : Parcelable.Creator<SendButtonClickedEvent> {
        /**
         * Reads fields in exactly the order writeToParcel writes them, so any change to one side
         * must be mirrored in the other or every later field is misread.
         */
        override fun createFromParcel(parcel: Parcel): SendButtonClickedEvent {
            return SendButtonClickedEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().let { size -> val t = ArrayList<MessageTemplate>(size); for (i in 0 until size) { t.add(MessageTemplate.CREATOR.createFromParcel(parcel)) }; t },
                if(parcel.readInt() == 0) null else ExtraTrackingData.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        /**
         * Leaves every slot null for the platform to fill.
         */
        override fun newArray(size: Int): Array<SendButtonClickedEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The platform finds the creator through a static field named CREATOR, which is why it is
     * exposed with JvmField.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendButtonClickedEvent> = Creator()
    }
    @MessagingEventBuilder
    class Builder: MessagingBaseEventBuilder {
        /** @suppress */
        var itemType: String? = null
        /** @suppress */
        var itemId: String? = null
        /** @suppress */
        var partnerId: String? = null
        /** @suppress */
        var conversationId: String? = null
        /** @suppress */
        var from: Int = -1
        /** @suppress */
        var extraTrackingData: ExtraTrackingData? = null
        /** @suppress */
        var subject: String? = null
        /** @suppress */
        var isNewConversation: Boolean? = null
        /**
         * Set clientMessageId
         *
         */
        var clientMessageId: String? = null
        /**
         * Set messageTemplateList
         *
         */
        var messageTemplateList: List<MessageTemplate> = listOf()
        /**
         * @suppress
         * Set status
         *
         */
        var status: Int = -1


        /** @suppress */
        override fun itemType(itemType: String?): Builder = apply {
            this.itemType = itemType
        }
        /** @suppress */
        override fun itemId(itemId: String?): Builder = apply {
            this.itemId = itemId
        }
        /** @suppress */
        override fun partnerId(partnerId: String?): Builder = apply {
            this.partnerId = partnerId
        }
        /** @suppress */
        override fun conversationId(conversationId: String?): Builder = apply {
            this.conversationId = conversationId
        }
        /** @suppress */
        @From
        override fun from(@From from: Int): Builder = apply {
            // The value is stored as given; nothing here checks it against the sections allowed by
            // the annotation.
            this.from = from
        }
        /** @suppress */
        override fun extraTrackingData(data: ExtraTrackingData?): Builder = apply {
            extraTrackingData = data
        }
        /** @suppress */
        override fun subject(subject: String?): Builder = apply {
            this.subject = subject
        }
        /** @suppress */
        override fun isNewConversation(isNewConversation: Boolean?): Builder = apply {
            this.isNewConversation = isNewConversation
        }

        /**
         * Sets clientMessageId to be used in the event
         *
         * @param clientMessageId The client message id
         * @return The builder for further configuration
         */
        fun clientMessageId(clientMessageId: String?): Builder = apply {
            this.clientMessageId = clientMessageId
        }
        /**
         * Sets message to be used in the event
         *
         * @param messageTemplateList The message
         * @return The builder for further configuration
         */
        fun messageTemplateList(messageTemplateList: List<MessageTemplate>): Builder = apply {
            // The list is stored by reference, not copied, so later changes to a mutable list
            // passed in show up in the built event.
            this.messageTemplateList = messageTemplateList
        }
        /**
         * Sets status to be used in the event
         *
         * @param status Message sending status
         * @return The builder for further configuration
         */
        fun status(status: Int): Builder = apply {
            // Left at -1 when never set, the same default the event uses.
            this.status = status
        }
        /**
         * Attempts to build the [SendButtonClickedEvent] with the supplied attributes.
         *
         * @return A configured instance of [SendButtonClickedEvent]
         * @see MessagingEventBuilder
         */
        override fun build(): SendButtonClickedEvent {
            // messageId is never passed here, so a built event always has a null messageId; the
            // fields the builder does not set keep their defaults, such as -1 for from and status.
            return SendButtonClickedEvent(
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                from = from,
                status = status,
                clientMessageId = clientMessageId,
                messageTemplateList = messageTemplateList,
                extraTrackingData = this.extraTrackingData,
                isNewConversation = this.isNewConversation,
                subject = this.subject
            )
        }
    }
}
