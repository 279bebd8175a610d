/*
 * Carries the identifiers used to open a conversation, either an existing conversation id or a
 * partner plus item type and item id, and passes them between Android components as a Parcelable.
 * The has and hasNo properties turn the four nullable strings into presence checks.
 * copyFromConversationModel fills gaps from a stored model, and generateConversationItem builds
 * the item pair. When copying, the conversation id is replaced only by a non-null, non-empty
 * server id that differs from it, and the partner id is always kept.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable

import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

data class ConversationRequest(
    val conversationId: String? = null,
    val partnerId: String? = null,
    val itemType: String? = null,
    val itemId: String? = null
) : Parcelable {

    constructor(conversationId: String) : this(conversationId, null, null, null)

    /**
     * Parameter order differs from the primary constructor: itemId comes before itemType here, and
     * the delegating call swaps them back into place.
     */
    constructor(partnerId: String, itemId: String, itemType: String) :
            this(null, partnerId, itemType, itemId)

    // Takes the model's non-blank values where they differ from this request's
    fun copyFromConversationModel(model: ConversationModel?) = ConversationRequest(
        conversationId = if (model != null && model.conversationServerId != null &&
            model.conversationServerId.isNotEmpty() && model.conversationServerId != conversationId
        ) model.conversationServerId else conversationId,
        itemType = when {
            // A null model or a blank model value keeps the request's item type; otherwise the
            // model's value wins. For example, request "a" and model "b" give "b", and the else
            // branch only runs when both values are equal.
            model == null || model.itemType.isNullOrBlank() -> itemType
            model.itemType != itemType -> model.itemType
            else -> itemType
        },
        itemId = when {
            // Same rule as itemType: any non-blank item id on the model becomes the result.
            model == null || model.itemId.isNullOrBlank() -> itemId
            model.itemId != itemId -> model.itemId
            else -> itemId
        },
        partnerId = partnerId
    )

    val hasConversationId: Boolean
        get() = conversationId.isNotEmpty()

    val hasPartnerId: Boolean
        get() = partnerId.isNotEmpty()

    val hasNoPartnerId: Boolean
        get() = hasPartnerId.not()

    val hasItemType: Boolean
        get() = itemType.isNotEmpty()

    val hasItemId: Boolean
        get() = itemId.isNotEmpty()

    val hasNoItemId: Boolean
        get() = hasItemId.not()

    val hasNoConversationId: Boolean
        get() = conversationId == null || conversationId.isEmpty()

    val hasItemTypeAndItemId: Boolean
        get() = hasItemId && hasItemType

    val hasNoItemTypeAndItemId: Boolean
        get() = hasItemTypeAndItemId.not()

    val hasItemTypeItemIdAndPartnerId: Boolean
        get() = hasPartnerId && hasItemTypeAndItemId

    val hasNoItemTypeItemIdAndPartnerId: Boolean
        get() = hasItemTypeItemIdAndPartnerId.not()

    /**
     * True only when all four fields pass their non-empty checks.
     */
    fun isComplete(): Boolean = hasConversationId && hasItemTypeItemIdAndPartnerId

    fun isNoComplete(): Boolean = isComplete().not()

    fun generateConversationItem(): ConversationItem? {
        val retItemType = itemType
        val retItemId = itemId
        // Only null is rejected here; empty strings still produce an item.
        return if (retItemType == null || retItemId == null) {
            null
        } else {
            ConversationItem(retItemType, retItemId)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel, or fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversationId)
        parcel.writeString(partnerId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
    }

    companion object CREATOR : Parcelable.Creator<ConversationRequest> {
        override fun createFromParcel(parcel: Parcel): ConversationRequest {
            return ConversationRequest(
                conversationId = parcel.readString(),
                partnerId = parcel.readString(),
                itemType = parcel.readString(),
                itemId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConversationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
