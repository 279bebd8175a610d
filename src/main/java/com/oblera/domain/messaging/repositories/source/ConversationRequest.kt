/*
 * Holds the ids that locate a conversation, either a conversation id or an item type, item id and
 * partner id, and passes them between Android components as a Parcelable. The has and hasNo
 * properties test single ids for emptiness and combine the results into flags such as isComplete,
 * which needs all four. copyFromConversationModel returns a new request merged with a stored
 * model. writeToParcel and CREATOR must handle the four fields in the same order.
 */
package com.oblera.domain.messaging.repositories.source

import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.model.ConversationItem
import com.oblera.domain.messaging.utils.isNotEmpty

/**
 * Contains basic information of a conversation like
 * conversation, partner and item IDs
 */
data class ConversationRequest(val conversationId: String? = null,
                               val partnerId: String? = null,
                               val itemType: String? = null,
                               val itemId: String? = null) : Parcelable {

    /**
     * The arguments come in the order partner id, item id, item type, which differs from the
     * primary constructor's item type then item id; the call reorders them and leaves
     * conversationId null.
     */
    constructor(partnerId: String, itemId: String, itemType: String) : this(null, partnerId, itemType, itemId)

    constructor(conversationId: String) : this(conversationId, null, null, null)

    val hasConversationId: Boolean
        get() = isNotEmpty(conversationId)

    val hasPartnerId: Boolean
        get() = isNotEmpty(partnerId)


    val hasItemType: Boolean
        get() = isNotEmpty(itemType)

    val hasItemId: Boolean
        get() = isNotEmpty(itemId)

    val hasNoConversationId: Boolean
        get() = conversationId.isNullOrEmpty()

    val hasNoItemId: Boolean
        get() = !hasItemId

    val hasItemTypeAndItemId: Boolean
        get() = hasItemId && hasItemType

    val hasNoItemTypeAndItemId: Boolean
        get() = !hasItemTypeAndItemId

    val hasNoPartnerId: Boolean
        get() = !hasPartnerId

    val hasItemTypeItemIdAndPartnerId: Boolean
        get() = hasPartnerId && hasItemTypeAndItemId

    val hasNoItemTypeItemIdAndPartnerId: Boolean
        get() = !hasItemTypeItemIdAndPartnerId

    /**
     * @return True if the conversation has conversationId
     * and also contains partnerId, itemId and itemType
     */
    val isComplete: Boolean
        get() = hasConversationId && hasItemTypeItemIdAndPartnerId

    val isNoComplete: Boolean
        get() = !isComplete

    /**
     * Conversation id, item type and item id each take the model's value only when it is non-empty
     * (non-blank for the item fields) and differs from the current value. A null model, a null
     * field or a blank value keeps the request's own value, and partnerId is always kept. For
     * example, an itemId of "a" with a model itemId of " " stays "a".
     */
    fun copyFromConversationModel(conversation: ConversationModel?): ConversationRequest {
        val finalConversationId = conversation?.conversationServerId?.let {
            if (isNotEmpty(it) && it != conversationId) it else conversationId
        } ?: conversationId

        val itemType = conversation?.itemType?.let {
            if (it.isNotBlank() && it != this.itemType) it else this.itemType
        } ?: this.itemType

        val itemId = conversation?.itemId?.let {
            if (it.isNotBlank() && it != this.itemId) it else this.itemId
        } ?: this.itemId

        return ConversationRequest(finalConversationId, partnerId, itemType, itemId)
    }

    /**
     * Only null is checked, so empty strings still produce an item.
     */
    fun generateConversationItem(): ConversationItem? {
        return if (itemType != null && itemId != null)
            ConversationItem(itemType, itemId)
        else
            null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the readString calls in CREATOR, or values land in the wrong
     * properties after unparceling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(conversationId)
            writeString(partnerId)
            writeString(itemType)
            writeString(itemId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationRequest> = object : Parcelable.Creator<ConversationRequest> {
            override fun createFromParcel(parcel: Parcel): ConversationRequest {
                return with(parcel) {
                    ConversationRequest(
                            readString(),
                            readString(),
                            readString(),
                            readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<ConversationRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
