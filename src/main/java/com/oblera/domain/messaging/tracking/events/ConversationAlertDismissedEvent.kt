/*
 * Defines a parcelable tracking event recording that a conversation alert was dismissed, along
 * with the message, item, partner and alert it concerned. Callers fill a fluent Builder and call
 * build(). The event can then cross process or component boundaries through writeToParcel and be
 * rebuilt by Creator. Both sides read and write fields strictly in the same order, so any new
 * field must be added at the same position in both.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Fields left unset stay null, except from and status, which default to -1.
 */
data class ConversationAlertDismissedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val alertId: String? = null,
    val alertType: String? = null,
    val alertTitle: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent, Parcelable {

    /**
     * Each setter stores its argument and returns this, so calls can be chained. Any field never
     * set reaches build() with its null or -1 default.
     */
    class Builder : MessagingBaseEventBuilder {

        var messageId: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var itemType: String? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null
        var status: Int = -1
        var from: Int = -1
        var alertId: String? = null
        var alertType: String? = null
        var alertTitle: String? = null
        var extraTrackingData: ExtraTrackingData? = null

        override fun itemId(itemId: String?): Builder {
            this.itemId = itemId
            return this
        }

        override fun partnerId(partnerId: String?): Builder {
            this.partnerId = partnerId
            return this
        }

        override fun conversationId(conversationId: String?): Builder {
            this.conversationId = conversationId
            return this
        }

        /**
         * status, alertId, alertType, alertTitle and messageId are not part of
         * MessagingBaseEventBuilder. They can only be called while the reference is typed as this
         * concrete Builder.
         */
        fun status(status: Int): Builder {
            this.status = status
            return this
        }

        override fun from(from: Int): Builder {
            this.from = from
            return this
        }

        override fun itemType(itemType: String?): Builder {
            this.itemType = itemType
            return this
        }

        override fun isNewConversation(isNewConversation: Boolean?): Builder {
            this.isNewConversation = isNewConversation
            return this
        }

        override fun subject(subject: String?): Builder {
            this.subject = subject
            return this
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        override fun build(): ConversationAlertDismissedEvent {
            // Arguments are positional and must follow the constructor order. Swapping two String
            // arguments would still compile but would put values into the wrong fields.
            return ConversationAlertDismissedEvent(
                messageId,
                itemType,
                itemId,
                partnerId,
                conversationId,
                from,
                status,
                alertId,
                alertType,
                alertTitle,
                extraTrackingData,
                isNewConversation,
                subject
            )
        }

        fun alertId(alertId: String?): Builder {
            this.alertId = alertId
            return this
        }

        fun alertType(alertType: String?): Builder {
            this.alertType = alertType
            return this
        }

        fun alertTitle(alertTitle: String?): Builder {
            this.alertTitle = alertTitle
            return this
        }

        fun messageId(messageId: String?): Builder {
            this.messageId = messageId
            return this
        }
    }

    /**
     * Returns 0 because the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeInt(from)
        parcel.writeInt(status)
        parcel.writeString(alertId)
        parcel.writeString(alertType)
        parcel.writeString(alertTitle)
        // Nullable values are preceded by a 0/1 presence marker
        if (extraTrackingData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extraTrackingData?.writeToParcel(parcel, flags)
        }

        if (isNewConversation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true is written as 1, 1 and false as 1, 0, while null writes only the single 0
            // marker.
            parcel.writeInt(if (isNewConversation == true) 1 else 0)
        }
        // writeString accepts null, so subject needs no presence marker.
        parcel.writeString(subject)
    }

    class Creator : Parcelable.Creator<ConversationAlertDismissedEvent> {
        /**
         * Each takeIf first consumes the marker int. If the marker is 0, the expression yields
         * null and the payload is not read, which keeps the following reads aligned. For example,
         * the sequence 1, 0 produces isNewConversation = false.
         */
        override fun createFromParcel(parcel: Parcel): ConversationAlertDismissedEvent {
            return ConversationAlertDismissedEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.takeIf { it.readInt() != 0 }?.let { ExtraTrackingData.CREATOR.createFromParcel(it) },
                parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
                parcel.readString()
            )
        }

        /**
         * The array comes back filled with nulls, which Parcelable.Creator callers fill
         * themselves.
         */
        override fun newArray(size: Int): Array<ConversationAlertDismissedEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationAlertDismissedEvent> = Creator()
    }
}
