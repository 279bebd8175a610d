/*
 * Defines a tracking event for closing a conversation that can cross process or component
 * boundaries as an Android Parcel. Callers fill the nested Builder with chained setters and call
 * build(). The Builder has no messageId setter, so built events always carry a null messageId.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same fixed order, because
 * Parcel reads are positional.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.model.ExtraTrackingData

data class CloseConversationEvent(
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
) : MessagingBaseEvent, Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering, adding or
     * removing a field on only one side shifts every later read onto the wrong value.
     */
    companion object CREATOR : Parcelable.Creator<CloseConversationEvent> {
        override fun createFromParcel(parcel: Parcel): CloseConversationEvent {
            // A leading int of 0 means the nullable value is absent. For isNewConversation, the
            // pair 1,1 yields true, 1,0 yields false, and a single 0 yields null.
            return CloseConversationEvent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else ExtraTrackingData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CloseConversationEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Field defaults (null and -1) match the constructor defaults, so an untouched Builder builds
     * the same event as the no-argument constructor. Each setter returns this, which allows
     * chaining.
     */
    class Builder : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var status: Int = -1
        var from: Int = -1
        var extraTrackingData: ExtraTrackingData? = null
        var subject: String? = null
        var isNewConversation: Boolean? = null

        fun status(status: Int): Builder {
            this.status = status
            return this
        }

        /**
         * messageId is not passed here, so it takes its default of null.
         */
        override fun build(): CloseConversationEvent {
            return CloseConversationEvent(itemType = itemType,
                    itemId = itemId,
                    partnerId = partnerId,
                    conversationId = conversationId,
                    from = from,
                    status = status,
                    extraTrackingData = extraTrackingData,
                    isNewConversation = isNewConversation,
                    subject = subject)
        }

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
    }

    /**
     * The write order must mirror createFromParcel. For example, with extraTrackingData null and
     * isNewConversation false, the tail after status is 0, 1, 0, then subject.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeInt(from)
        parcel.writeInt(status)
        // Nullable values are preceded by a presence flag
        if (extraTrackingData != null) {
            parcel.writeInt(1)
            // The nested object writes its own fields inline with flags 0, and
            // ExtraTrackingData.CREATOR must read them back in the same order.
            extraTrackingData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (isNewConversation != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isNewConversation) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // subject is written last, so it must also be the last value read.
        parcel.writeString(subject)
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
