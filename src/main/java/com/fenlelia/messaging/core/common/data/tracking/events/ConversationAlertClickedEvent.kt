/*
 * Holds the details of a click on a conversation alert and lets the event travel between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Any field that is added, removed or
 * reordered must therefore change both methods together. CREATOR is the static entry point that
 * Parcel uses to rebuild the event.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class ConversationAlertClickedEvent(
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
    val alertActionUrl: String? = null,
    val alertActionLabel: String? = null,

    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent, Parcelable {

    /**
     * Strings go through writeString, which carries null itself, so only extraTrackingData and
     * isNewConversation need a presence flag.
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
        parcel.writeString(alertActionUrl)
        parcel.writeString(alertActionLabel)

        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (extraTrackingData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extraTrackingData.writeToParcel(parcel, flags)
        }

        if (isNewConversation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean takes up to two ints: null writes 0; true writes 1 then 1; false writes
            // 1 then 0.
            val isNewConversationValue = if (isNewConversation) 1 else 0
            parcel.writeInt(isNewConversationValue)
        }

        // subject is written last, so it must also stay the last value read in createFromParcel.
        parcel.writeString(subject)
    }

    /**
     * Returns 0 because the event carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ConversationAlertClickedEvent> {

        /**
         * A read that is out of step with writeToParcel shifts every later field onto the wrong
         * bytes.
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

                extraTrackingData = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The nested object is read inline, right after its flag, just as
                    // writeToParcel wrote it.
                    ExtraTrackingData.CREATOR.createFromParcel(parcel)
                },
                isNewConversation = if (parcel.readInt() == 0) {
                    null
                } else {
                    (parcel.readInt() != 0)
                },
                subject = parcel.readString(),
            )

        /**
         * Returns an array of nulls for Parcel to fill.
         */
        override fun newArray(size: Int): Array<ConversationAlertClickedEvent?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationAlertClickedEvent> = Creator()
    }
}
