/*
 * Holds the tracking values recorded when a message template is clicked, as an immutable event of
 * type MessagingBaseEvent that can also travel in an Android Parcel. The nested Builder collects
 * values through chained setters, and build turns them into an event. writeToParcel flattens the
 * event into a Parcel, and Creator rebuilds it by reading the same values in the same order. That
 * write order and read order must stay identical for a parceled event to come back intact.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.model.ExtraTrackingData

data class MessageTemplateClickedEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val clientMessageId: String? = null,
        val analyzedMessageId: String? = null,
        val extraTrackingData: ExtraTrackingData? = null,
        val isNewConversation: Boolean? = null,
        val subject: String? = null,
        val templateId: String? = null,
        val templateText: String? = null,
        val templatePosition: Int? = null
) : MessagingBaseEvent, Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel reads back one to one, so adding,
     * removing or reordering a write here without the same change in Creator shifts every later
     * read. Nullable values that are not Strings get an int flag first, 0 for null and 1 for
     * present, because writeInt cannot carry null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeInt(from)
        parcel.writeInt(status)
        parcel.writeString(clientMessageId)
        parcel.writeString(analyzedMessageId)
        // When present, the nested object writes itself inline with the same flags. The reader
        // hands the parcel to ExtraTrackingData.CREATOR right after seeing flag 1.
        if (extraTrackingData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extraTrackingData.writeToParcel(parcel, flags)
        }
        // A Boolean? uses up to two ints. For example, false writes 1 then 0, true writes 1 then
        // 1, and null writes a single 0.
        if (isNewConversation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNewConversation) 1 else 0)
        }
        parcel.writeString(subject)
        parcel.writeString(templateId)
        parcel.writeString(templateText)
        // For example, a templatePosition of 3 writes 1 then 3, while null writes only 0. The
        // reader takes the value int only when the flag is nonzero.
        if (templatePosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(templatePosition)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageTemplateClickedEvent> = Creator()
    }

    class Creator : Parcelable.Creator<MessageTemplateClickedEvent> {
        /**
         * The positional arguments follow the constructor's parameter order, which matches the
         * write order. Kotlin evaluates arguments left to right, so each flag readInt is consumed
         * just before the value it guards.
         */
        override fun createFromParcel(parcel: Parcel): MessageTemplateClickedEvent {
            return MessageTemplateClickedEvent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ExtraTrackingData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an empty array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MessageTemplateClickedEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each setter stores one value and returns this builder through apply so calls can chain. The
     * defaults match the constructor's, so from and status stay -1 unless they are set. build can
     * be called repeatedly, and each call makes a new event from the current values.
     */
    class Builder : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var from: Int = -1
        var subject: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var analyzedMessageId: String? = null
        var clientMessageId: String? = null
        var status: Int = -1
        var templateId: String? = null
        var templateText: String? = null
        var templatePosition: Int? = null

        override fun conversationId(conversationId: String?) = apply {
            this.conversationId = conversationId
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply {
            this.extraTrackingData = extraTrackingData
        }

        override fun from(from: Int): MessageTemplateClickedEvent.Builder = apply {
            this.from = from
        }

        override fun itemId(itemId: String?) = apply {
            this.itemId = itemId
        }

        override fun itemType(itemType: String?) = apply {
            this.itemType = itemType
        }

        override fun partnerId(partnerId: String?) = apply {
            this.partnerId = partnerId
        }

        override fun subject(subject: String?) = apply {
            this.subject = subject
        }

        override fun isNewConversation(isNewConversation: Boolean?) = apply {
            this.isNewConversation = isNewConversation
        }

        fun analyzedMessageId(analyzedMessageId: String?) = apply {
            this.analyzedMessageId = analyzedMessageId
        }

        fun clientMessageId(clientMessageId: String?) = apply {
            this.clientMessageId = clientMessageId
        }

        fun status(status: Int) = apply {
            this.status = status
        }

        fun templateId(templateId: String?) = apply {
            this.templateId = templateId
        }

        fun templateText(templateText: String?) = apply {
            this.templateText = templateText
        }

        fun templatePosition(templatePosition: Int?) = apply {
            this.templatePosition = templatePosition
        }

        /**
         * Named arguments make the argument order here irrelevant. messageId has no setter and is
         * not passed, so it takes the constructor default of null.
         */
        override fun build(): MessageTemplateClickedEvent {
            return MessageTemplateClickedEvent(
                    itemType = itemType,
                    itemId = itemId,
                    partnerId = partnerId,
                    conversationId = conversationId,
                    subject = subject,
                    isNewConversation = isNewConversation,
                    from = from,
                    extraTrackingData = extraTrackingData,
                    status = status,
                    clientMessageId = clientMessageId,
                    analyzedMessageId = analyzedMessageId,
                    templateId = templateId,
                    templateText = templateText,
                    templatePosition = templatePosition
            )
        }
    }
}
