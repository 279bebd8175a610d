/*
 * Holds the data needed to start a new conversation about an item with a partner, with an optional
 * subject, user and partner details, and an integration to open. It is sent through a Parcel, and
 * toConversationRequest narrows it to the lookup keys a ConversationRequest needs.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable

data class CreateConversationData(
    val itemId: String,
    val itemType: String,
    val partnerId: String,
    val subject: String? = null,
    val user: CreateConversationUserData? = null,
    val partner: CreateConversationUserData? = null,
    val integrationToOpen: String? = null
) : Parcelable {

    constructor(itemId: String, itemType: String, partnerId: String) :
            this(itemId, itemType, partnerId, null)

    constructor(itemId: String, itemType: String, partnerId: String, subject: String?) :
            this(itemId, itemType, partnerId, subject, null)

    /**
     * Whitespace-only values count as missing.
     */
    fun hasItemType() = itemType.isNotBlank()

    fun hasItemId() = itemId.isNotBlank()

    fun hasItemTypeAndItemId() = hasItemType() && hasItemId()

    /**
     * The resulting request has no conversation id, and subject, user, partner and
     * integrationToOpen are dropped.
     */
    fun toConversationRequest() = ConversationRequest(
        partnerId = partnerId,
        itemId = itemId,
        itemType = itemType
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(itemType)
        parcel.writeString(partnerId)
        parcel.writeString(subject)
        // Each optional user block is preceded by a 0 or 1 flag, so the reader knows whether its
        // fields follow.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (partner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            partner.writeToParcel(parcel, flags)
        }
        parcel.writeString(integrationToOpen)
    }

    companion object CREATOR : Parcelable.Creator<CreateConversationData> {
        /**
         * Reads in the exact write order; the first three strings are asserted non-null because
         * writeToParcel writes them from non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): CreateConversationData {
            return CreateConversationData(
                itemId = parcel.readString()!!,
                itemType = parcel.readString()!!,
                partnerId = parcel.readString()!!,
                subject = parcel.readString(),
                user = if (parcel.readInt() == 0) null else CreateConversationUserData.createFromParcel(parcel),
                partner = if (parcel.readInt() == 0) null else CreateConversationUserData.createFromParcel(parcel),
                integrationToOpen = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateConversationData?> {
            return arrayOfNulls(size)
        }
    }
}
