/*
 * ItemData describes an item attached to a conversation and implements ItemDataUi with every
 * property nullable. Instances come from extractFromConversationModel or are rebuilt from a Parcel
 * through CREATOR. writeToParcel writes the fields in exactly the order the Parcel constructor
 * reads them, so adding a field means changing both in step.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

data class ItemData(
    override val id: String? = null,
    override val name: String? = null,
    override val image: String? = null,
    override val price: String? = null,
    override val type: String? = null,
    override val integrationNames: List<String>? = null,
    override val categoryIds: List<String>? = null,
    override val ownerId: String? = null,
    override val ownerType: String? = null,
    override val customParameters: Map<String, String>? = null
) : ItemDataUi, Parcelable {

    // customParameters is stored as a presence flag, then its size and its entries
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
            .takeIf { it != 0 }
            ?.let {
                // The size is read only after a nonzero presence flag; each entry is then read as
                // a key followed by its value.
                val size = parcel.readInt()
                @Suppress("UNCHECKED_CAST")
                (LinkedHashMap<String?, String?>(size).apply {
                    for (i in 0 until size) {
                        this[parcel.readString()] = parcel.readString()
                    }
                } as Map<String, String>)
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(price)
        parcel.writeString(type)
        // A null list is written as length -1, which createStringArrayList reads back as null.
        parcel.writeStringList(integrationNames)
        parcel.writeStringList(categoryIds)
        parcel.writeString(ownerId)
        parcel.writeString(ownerType)
        // A null map writes only 0. For example, {"a":"b"} is written as 1, 1, "a", "b".
        customParameters?.let { map ->
            parcel.writeInt(1)
            parcel.writeInt(map.size)
            map.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds an ItemData through the Parcel constructor. newArray only allocates a null-filled
     * array of the requested size.
     */
    class Creator : Parcelable.Creator<ItemData> {
        override fun createFromParcel(parcel: Parcel): ItemData {
            return ItemData(parcel)
        }

        override fun newArray(size: Int): Array<ItemData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ItemData> = Creator()

        /**
         * Maps each item-prefixed column of the conversation to the matching property, one to one.
         */
        fun extractFromConversationModel(conversationModel: ConversationModel): ItemData {
            return ItemData(
                id = conversationModel.itemId,
                name = conversationModel.itemName,
                image = conversationModel.itemImage,
                price = conversationModel.itemPrice,
                type = conversationModel.itemType,
                integrationNames = conversationModel.itemIntegrationList,
                categoryIds = conversationModel.itemCategoryIds,
                ownerId = conversationModel.itemOwnerId,
                ownerType = conversationModel.itemOwnerType,
                customParameters = conversationModel.itemCustomParameters
            )
        }
    }
}
