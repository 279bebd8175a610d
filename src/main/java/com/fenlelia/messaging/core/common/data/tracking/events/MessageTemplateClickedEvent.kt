/*
 * Holds the data recorded when a message template is clicked, as an immutable event that can be
 * built step by step or sent through an Android Parcel. Builder keeps values in mutable fields,
 * and build copies them into a new event. writeToParcel and Creator.createFromParcel mirror each
 * other field by field, so both must keep the same order and the same presence flags for nullable
 * non-string values. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * If not given, from is -1, status is STATUS_UNDEFINED and every other field is null.
 */
data class MessageTemplateClickedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    val clientMessageId: String? = null,
    val analyzedMessageId: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
    val templateId: String? = null,
    val templateText: String? = null,
    val templatePosition: Int? = null,
) : Parcelable, MessagingBaseEvent {

    /**
     * Each setter stores its argument and returns this same builder through apply, so calls can be
     * chained. Calling a setter again overwrites the earlier value.
     */
    class Builder : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var from: Int = -1
        var status: Int = TrackingEventStatus.STATUS_UNDEFINED
        var clientMessageId: String? = null
        var analyzedMessageId: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null
        var templateId: String? = null
        var templateText: String? = null
        var templatePosition: Int? = null

        fun clientMessageId(clientMessageId: String?) = apply { this.clientMessageId = clientMessageId }
        fun analyzedMessageId(analyzedMessageId: String?) = apply { this.analyzedMessageId = analyzedMessageId }
        fun status(status: Int) = apply { this.status = status }
        fun templateId(templateId: String?) = apply { this.templateId = templateId }
        fun templateText(templateText: String?) = apply { this.templateText = templateText }
        fun templatePosition(templatePosition: Int?) = apply { this.templatePosition = templatePosition }

        /**
         * The builder has no messageId field, so events made here always carry the default null
         * for it.
         */
        override fun build() = MessageTemplateClickedEvent(
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            from = from,
            status = status,
            clientMessageId = clientMessageId,
            analyzedMessageId = analyzedMessageId,
            extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation,
            subject = subject,
            templateId = templateId,
            templateText = templateText,
            templatePosition = templatePosition,
        )

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) =
            apply { this.extraTrackingData = extraTrackingData }

        override fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }
        override fun from(from: Int) = apply { this.from = from }
        override fun itemId(itemId: String?) = apply { this.itemId = itemId }
        override fun itemType(itemType: String?) = apply { this.itemType = itemType }
        override fun partnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        override fun subject(subject: String?) = apply { this.subject = subject }
        override fun isNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }

    }

    class Creator : Parcelable.Creator<MessageTemplateClickedEvent> {
        /**
         * Reads in exactly the order writeToParcel writes. A flag of 0 means the nullable value
         * was absent and nothing more was written for it, so the next read moves straight to the
         * following field.
         */
        override fun createFromParcel(parcel: Parcel) = MessageTemplateClickedEvent(
            messageId = parcel.readString(),
            itemType = parcel.readString(),
            itemId = parcel.readString(),
            partnerId = parcel.readString(),
            conversationId = parcel.readString(),
            from = parcel.readInt(),
            status = parcel.readInt(),
            clientMessageId = parcel.readString(),
            analyzedMessageId = parcel.readString(),
            extraTrackingData = if (parcel.readInt() == 0) null else ExtraTrackingData.CREATOR.createFromParcel(parcel),
            isNewConversation = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            subject = parcel.readString(),
            templateId = parcel.readString(),
            templateText = parcel.readString(),
            templatePosition = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        /**
         * Returns a null-filled array of the requested length, which Android uses when
         * unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<MessageTemplateClickedEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is how the Android Parcelable
         * machinery finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MessageTemplateClickedEvent> = Creator()
    }

    /**
     * 0 tells Android the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString handles null on its own and readString gives it back, so only the non-string
     * nullable fields below need explicit presence flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.messageId)
        parcel.writeString(this.itemType)
        parcel.writeString(this.itemId)
        parcel.writeString(this.partnerId)
        parcel.writeString(this.conversationId)
        parcel.writeInt(this.from)
        parcel.writeInt(this.status)
        parcel.writeString(this.clientMessageId)
        parcel.writeString(this.analyzedMessageId)
        // A 1 or 0 flag goes before the nested data so the reader knows whether to call
        // ExtraTrackingData.CREATOR. No class name is written, so the reader must use that exact
        // creator.
        if (this.extraTrackingData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.extraTrackingData.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes one or two ints: null writes just 0, false writes 1 then 0, and
        // true writes 1 then 1.
        if (this.isNewConversation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.isNewConversation) 1 else 0)
        }
        parcel.writeString(this.subject)
        parcel.writeString(this.templateId)
        parcel.writeString(this.templateText)
        // Uses the same flag scheme as above: for example, position 3 writes 1 then 3, and null
        // writes only 0.
        if (this.templatePosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.templatePosition)
        }
    }
}
