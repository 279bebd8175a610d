/*
 * Carries the details of one send-button click as a tracking event that Android can pass between
 * components inside a Parcel. writeToParcel and the CREATOR companion form a matched pair: the
 * writer emits every field in a fixed order, and the reader pulls the values back in that same
 * order to rebuild the event. Nullable objects and the nullable Boolean are each preceded by an
 * int presence flag, and the template list is preceded by its length. The nested Builder gathers
 * values through chained setters and then creates the event.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import kotlinx.parcelize.parcelableCreator

data class SendButtonClickedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = TrackingEventStatus.STATUS_UNDEFINED,
    val clientMessageId: String? = null,
    val messageTemplateList: List<MessageTemplate> = emptyList(),
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
) : MessagingBaseEvent, Parcelable {
    /**
     * Returns 0, so no special contents such as file descriptors are reported for this event.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format. Reordering, adding or removing a write without the
     * same change in createFromParcel shifts every later read onto the wrong value.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(messageId)
        dest.writeString(itemType)
        dest.writeString(itemId)
        dest.writeString(partnerId)
        dest.writeString(conversationId)
        dest.writeInt(from)
        dest.writeInt(status)
        dest.writeString(clientMessageId)
        // The count is written first so the reader knows how many templates follow. An empty list
        // writes just 0, and the reader's loop then runs zero times.
        dest.writeInt(messageTemplateList.size)
        for (element in messageTemplateList) {
            // Each template is written inline with no class name and no null marker. The reader
            // therefore has to use MessageTemplate's own creator, and the list cannot hold nulls.
            element.writeToParcel(dest, flags)
        }
        // A 0 means absent. A 1 means the ExtraTrackingData body follows immediately.
        if (extraTrackingData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extraTrackingData.writeToParcel(dest, flags)
        }
        // The three states use one or two ints. null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (isNewConversation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNewConversation) 1 else 0)
        }
        dest.writeString(subject)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<SendButtonClickedEvent> {
        override fun createFromParcel(parcel: Parcel): SendButtonClickedEvent {
            val messageId = parcel.readString()
            val itemType = parcel.readString()
            val itemId = parcel.readString()
            val partnerId = parcel.readString()
            val conversationId = parcel.readString()
            val from = parcel.readInt()
            val status = parcel.readInt()
            val clientMessageId = parcel.readString()
            val messageTemplateListSize = parcel.readInt()
            val messageTemplateList = ArrayList<MessageTemplate>(messageTemplateListSize)
            for (i in 0..<messageTemplateListSize) {
                // This reads a template body written inline by MessageTemplate.writeToParcel,
                // matching the writer's form for each element.
                val messageTemplate = parcelableCreator<MessageTemplate>().createFromParcel(parcel)
                messageTemplateList.add(messageTemplate)
            }
            val extraTrackingDataType = parcel.readInt()
            val extraTrackingData =
                if (extraTrackingDataType == 0) {
                    null
                } else {
                    ExtraTrackingData.CREATOR.createFromParcel(parcel)
                }
            val isNewConversationType = parcel.readInt()
            val isNewConversation =
                if (isNewConversationType == 0) {
                    null
                } else {
                    // Any nonzero value reads back as true, so the 1 written for true round-trips.
                    parcel.readInt() != 0
                }
            val subject = parcel.readString()
            return SendButtonClickedEvent(
                messageId = messageId,
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                from = from,
                status = status,
                clientMessageId = clientMessageId,
                messageTemplateList = messageTemplateList,
                extraTrackingData = extraTrackingData,
                isNewConversation = isNewConversation,
                subject = subject,
            )
        }

        /**
         * Returns an array of nulls with the requested length, for callers that unparcel arrays of
         * this event.
         */
        override fun newArray(size: Int): Array<SendButtonClickedEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Mutable holder whose setters each return this same builder, so calls can be chained before
     * build. Defaults match the event constructor's defaults.
     */
    class Builder : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var from: Int = -1
        var status: Int = TrackingEventStatus.STATUS_UNDEFINED
        var clientMessageId: String? = null
        var messageTemplateList: List<MessageTemplate> = emptyList()
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null

        fun clientMessageId(clientMessageId: String?) = apply { this.clientMessageId = clientMessageId }

        fun messageTemplateList(messageTemplateList: List<MessageTemplate>) = apply { this.messageTemplateList = messageTemplateList }

        fun status(status: Int) = apply { this.status = status }

        override fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply { this.extraTrackingData = extraTrackingData }

        override fun from(from: Int) = apply { this.from = from }

        override fun itemId(itemId: String?) = apply { this.itemId = itemId }

        override fun itemType(itemType: String?) = apply { this.itemType = itemType }

        override fun partnerId(partnerId: String?) = apply { this.partnerId = partnerId }

        override fun subject(subject: String?) = apply { this.subject = subject }

        override fun isNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }

        /**
         * messageId is always passed as null, so events from this builder never carry one. The
         * arguments are positional and must stay in the constructor's parameter order.
         */
        override fun build(): SendButtonClickedEvent {
            return SendButtonClickedEvent(
                null,
                itemType,
                itemId,
                partnerId,
                conversationId,
                from,
                status,
                clientMessageId,
                messageTemplateList,
                extraTrackingData,
                isNewConversation,
                subject,
            )
        }
    }
}
