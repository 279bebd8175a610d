/*
 * Describes a tracking event for an alert shown in a conversation, carrying message, item, partner
 * and alert identifiers plus optional extra tracking data. The event can be created directly,
 * where every constructor argument has a default, or through the mutable Builder, which is filled
 * by chained setters and finished with build(). It is sent across Parcels by writing fields in a
 * fixed order in writeToParcel and reading them back in the same order in CREATOR. Any new field
 * must be added at the same position on both sides, or every field after it will be read wrongly.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class ConversationAlertShownEvent @JvmOverloads constructor(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    val alertId: String? = null,
    val alertType: String? = null,
    val alertTitle: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent, Parcelable {

    /* Parcelable implementation */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationAlertShownEvent> =
            object : Parcelable.Creator<ConversationAlertShownEvent> {
                // Reads values strictly in writeToParcel order. Each nullable object or Boolean is
                // first read as an int flag, where 0 means null and any other value means a value
                // follows.
                override fun createFromParcel(parcel: Parcel): ConversationAlertShownEvent {
                    return ConversationAlertShownEvent(
                        messageId = parcel.readString(),
                        itemType = parcel.readString(),
                        itemId = parcel.readString(),
                        partnerId = parcel.readString(),
                        conversationId = parcel.readString(),
                        from = parcel.readInt(),
                        status = parcel.readInt(),
                        alertId = parcel.readString(),
                        alertType = parcel.readString(),
                        alertTitle = parcel.readString(),
                        extraTrackingData = if (parcel.readInt() == 0) null else ExtraTrackingData.CREATOR.createFromParcel(parcel),
                        isNewConversation = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        subject = parcel.readString()
                    )
                }

                // Used by Parcel when it unparcels arrays of these events; slots start as null and
                // are filled one by one.
                override fun newArray(size: Int): Array<ConversationAlertShownEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because the event declares no file descriptors in its contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go through writeString, which also carries null, so only the object and the Boolean
     * need explicit presence flags.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageId)
        out.writeString(itemType)
        out.writeString(itemId)
        out.writeString(partnerId)
        out.writeString(conversationId)
        out.writeInt(from)
        out.writeInt(status)
        out.writeString(alertId)
        out.writeString(alertType)
        out.writeString(alertTitle)
        // Writes a presence int before the nested object; for example, a null value writes just 0,
        // while a value writes 1 followed by its own fields.
        if (extraTrackingData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extraTrackingData.writeToParcel(out, flags)
        }
        // Encodes the nullable Boolean as one or two ints: null gives 0, true gives 1,1, and false
        // gives 1,0, so the reader can tell false apart from null.
        if (isNewConversation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isNewConversation) 1 else 0)
        }
        out.writeString(subject)
    }

    /**
     * Defaults match the constructor, so fields left unset build the same event as omitted
     * constructor arguments.
     */
    class Builder : MessagingBaseEventBuilder {
        var messageId: String? = null
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var from: Int = -1
        var status: Int = TrackingEventStatus.STATUS_UNDEFINED
        var alertId: String? = null
        var alertType: String? = null
        var alertTitle: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null

        /**
         * Each setter stores its value and returns the same builder instance, so calls can be
         * chained in any order.
         */
        override fun from(from: Int): Builder {
            this.from = from
            return this
        }

        /**
         * alertId, alertType, alertTitle, messageId and status have setters only on this builder,
         * not overrides of MessagingBaseEventBuilder.
         */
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

        fun status(status: Int): Builder {
            this.status = status
            return this
        }

        override fun itemType(itemType: String?): Builder {
            this.itemType = itemType
            return this
        }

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

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData = extraTrackingData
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

        /**
         * Copies the builder's current values into a new immutable event; later setter calls do
         * not change events already built.
         */
        override fun build() = ConversationAlertShownEvent(
            messageId = messageId,
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            from = from,
            status = status,
            alertId = alertId,
            alertType = alertType,
            alertTitle = alertTitle,
            extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation,
            subject = subject
        )
    }
}
