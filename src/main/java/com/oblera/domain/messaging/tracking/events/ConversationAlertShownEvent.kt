/*
 * Holds the fields of a tracking event for an alert shown in a conversation, and moves it between
 * components through an Android Parcel. The nested Builder gathers values through chained setters,
 * and build() copies them into an immutable instance. writeToParcel and the CREATOR companion form
 * a pair: each field is written and then read back in one fixed order, so the two lists must
 * change together. The nullable ExtraTrackingData and Boolean fields carry an extra presence flag
 * on the wire.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Every property is optional; the two Int fields use -1 rather than null when no value is set.
 */
data class ConversationAlertShownEvent(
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
     * Each setter returns this same builder through apply, so calls can be chained in any order
     * before build(); a setter that is never called leaves the field at its default.
     */
    class Builder : MessagingBaseEventBuilder {
        var alertId: String? = null
        var alertTitle: String? = null
        var alertType: String? = null
        var conversationId: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var itemId: String? = null
        var itemType: String? = null
        var messageId: String? = null
        var from: Int = -1
        var partnerId: String? = null
        var subject: String? = null
        var status: Int = -1

        /**
         * Passes the fields by name, so the order here does not matter, unlike the order in the
         * Parcel code.
         */
        override fun build() = ConversationAlertShownEvent(
            messageId = messageId,
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            from = from,
            status = status,
            alertTitle = alertTitle,
            alertType = alertType,
            alertId = alertId,
            extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation,
            subject = subject
        )

        override fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply {
            this.extraTrackingData = extraTrackingData
        }

        override fun from(from: Int) = apply { this.from = from }

        override fun itemId(itemId: String?) = apply { this.itemId = itemId }

        override fun itemType(itemType: String?) = apply { this.itemType = itemType }

        override fun partnerId(partnerId: String?) = apply { this.partnerId = partnerId }

        override fun subject(subject: String?) = apply { this.subject = subject }

        override fun isNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }

        /**
         * These setters are not overrides, so they can only be reached through this concrete
         * Builder type.
         */
        fun alertId(alertId: String?) = apply { this.alertId = alertId }

        fun alertTitle(alertTitle: String?) = apply { this.alertTitle = alertTitle }

        fun alertType(alertType: String?) = apply { this.alertType = alertType }

        fun messageId(messageId: String?) = apply { this.messageId = messageId }

        fun status(status: Int) = apply { this.status = status }
    }

    /**
     * Returning 0 reports that the Parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Strings go through writeString, which also handles null, so they need no presence flag.
     */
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
        // A leading 0 means null and nothing follows; a 1 means the nested object's own fields
        // follow right after it.
        if (extraTrackingData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            extraTrackingData.writeToParcel(parcel, flags)
        }
        // A Boolean takes two ints: false is written as 1 then 0, and null as a single 0.
        if (isNewConversation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNewConversation) 1 else 0)
        }
        parcel.writeString(subject)
    }

    /**
     * Android finds this object through the static CREATOR field that the companion's name
     * produces.
     */
    companion object CREATOR : Parcelable.Creator<ConversationAlertShownEvent> {
        override fun createFromParcel(parcel: Parcel): ConversationAlertShownEvent {
            // Reads must mirror the order in writeToParcel; for isNewConversation, a flag of 1
            // followed by 0 gives false, while a flag of 0 gives null and leaves the next int for
            // subject's string.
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

        /**
         * Returns an array of the requested size filled with nulls, which the Parcel code then
         * fills in.
         */
        override fun newArray(size: Int): Array<ConversationAlertShownEvent?> = arrayOfNulls(size)
    }
}
