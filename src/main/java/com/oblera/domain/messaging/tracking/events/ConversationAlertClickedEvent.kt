package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Event published when a conversation alert is clicked.
 *
 * @param messageId                 The id of the message.
 * @param itemType                  The type of the item in the conversation.
 * @param itemId                    The id of the item in the conversation.
 * @param partnerId                 The id of the partner in the conversation.
 * @param conversationId            The id of the conversation.
 * @param from                      The from value of the event; -1 when not set.
 * @param status                    The status value of the event; -1 when not set.
 * @param alertId                   The id of the alert clicked in the conversation.
 * @param alertType                 The type of the alert clicked in the conversation.
 * @param alertTitle                The title of the alert clicked in the conversation.
 * @param alertActionUrl            The action URL of the alert clicked in the conversation.
 * @param alertActionLabel          The action label of the alert clicked in the conversation.
 * @param extraTrackingData         The extra tracking data of the event.
 * @param isNewConversation         Indicates if the conversation is new.
 * @param subject                   The subject of the conversation.
 *
 */
data class ConversationAlertClickedEvent(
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
    val alertActionUrl: String? = null,
    val alertActionLabel: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent, Parcelable {

    /**
     * Any field added to the constructor must be written here and read in createFromParcel at the
     * same position, or later fields are misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write the properties of the event to the parcel
        parcel.writeString(messageId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        // from and status are plain ints with no null marker; an unset value travels as -1 and
        // reads back as -1.
        parcel.writeInt(from)
        parcel.writeInt(status)
        parcel.writeString(alertId)
        parcel.writeString(alertType)
        parcel.writeString(alertTitle)
        parcel.writeString(alertActionUrl)
        parcel.writeString(alertActionLabel)
        // A presence flag comes first so the reader knows whether nested data follows: 0 means
        // null and nothing else is written, 1 means the tracking data's own fields come next.
        if (extraTrackingData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extraTrackingData.writeToParcel(parcel, flags)
        }
        // Nullable Boolean takes two ints: a presence flag, then 1 or 0 for the value, so null,
        // true and false survive the round trip as distinct states.
        if (isNewConversation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNewConversation) 1 else 0)
        }
        parcel.writeString(subject)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable creator for the event.
     */
    companion object CREATOR : Parcelable.Creator<ConversationAlertClickedEvent> {
        /**
         * Reads fields in exactly the order writeToParcel writes them, since a parcel holds no
         * field names; reordering either side shifts every later value into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): ConversationAlertClickedEvent =
            ConversationAlertClickedEvent(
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
                alertActionUrl = parcel.readString(),
                alertActionLabel = parcel.readString(),
                extraTrackingData = if (parcel.readInt() == 0) null else ExtraTrackingData.CREATOR.createFromParcel(parcel),
                isNewConversation = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                subject = parcel.readString()
            )

        /**
         * Entries start as null; the platform fills them when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<ConversationAlertClickedEvent?> = arrayOfNulls(size)
    }
}
