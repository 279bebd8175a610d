/*
 * Carries the tracking fields for a shown message template and lets it travel through an Android
 * Parcel. A Parcel stores no field names, so writeToParcel and the Creator must handle the same
 * fields in the same order.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

data class MessageTemplateShownEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val analyzedMessageId: String? = null,
        val templateId: String? = null,
        val templateText: String? = null,
        val templatePosition: Int? = null
) : MessagingBaseEvent, Parcelable {

    class Creator : Parcelable.Creator<MessageTemplateShownEvent> {
        /**
         * Reads values back in exactly the order writeToParcel wrote them. For the last field, a
         * flag int of 0 means null; any other value means the next int is the position.
         */
        override fun createFromParcel(source: Parcel) = MessageTemplateShownEvent(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() }
        )

        override fun newArray(size: Int): Array<MessageTemplateShownEvent?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MessageTemplateShownEvent> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        writeString(messageId)
        writeString(itemType)
        writeString(itemId)
        writeString(partnerId)
        writeString(conversationId)
        writeInt(from)
        writeInt(status)
        writeString(analyzedMessageId)
        writeString(templateId)
        writeString(templateText)
        // The nullable position is written as a flag and then a value. writeInt(1) runs while the
        // argument is being evaluated, before the outer writeInt, so position 3 gives the ints 1
        // then 3, while null gives a single 0.
        writeInt(if (templatePosition == null) {
            0
        } else {
            writeInt(1)
            templatePosition
        })
    }
}
