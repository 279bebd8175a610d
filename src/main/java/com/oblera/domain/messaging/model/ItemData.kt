/*
 * Item record behind ItemDataUi that can be built from a stored conversation's item columns and
 * passed through an Android Parcel. writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. The custom parameters map goes out as a presence flag, then its size, then alternating
 * keys and values.
 */
package com.oblera.domain.messaging.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.database.model.ConversationModel

data class ItemData (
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

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ItemData> = Creator()

        /**
         * Copies each item-prefixed column of the conversation model into the matching field, with
         * no conversion.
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
                ownerId= conversationModel.itemOwnerId,
                ownerType= conversationModel.itemOwnerType,
                customParameters = conversationModel.itemCustomParameters
            )
        }

    }

    /**
     * Every read here mirrors a write in writeToParcel; adding, dropping or reordering a field on
     * one side only shifts all later reads.
     */
    class Creator : Parcelable.Creator<ItemData> {
        override fun createFromParcel(source: Parcel): ItemData {
            val id = source.readString()
            val name = source.readString()
            val image = source.readString()
            val price = source.readString()
            val type = source.readString()
            // createStringArrayList is the counterpart of writeStringList and gives back null when
            // a null list was written.
            val integrationNames = source.createStringArrayList()
            val categoryIds = source.createStringArrayList()
            val ownerId = source.readString()
            val ownerType = source.readString()
            // A leading 0 marks an absent map, otherwise the size and the key/value pairs follow
            val customParameters: LinkedHashMap<String?, String?>? = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                // The written size serves as initial capacity, and the LinkedHashMap keeps entries
                // in the order they were written.
                val map = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    // The key is read before the value because the index argument is evaluated
                    // first, matching the key-then-value order of the write loop.
                    map[source.readString()] = source.readString()
                }
                map
            }
            // readString may return null, so the map is built with nullable types and then
            // relabelled by an unchecked cast to the declared type.
            @Suppress("UNCHECKED_CAST")
            return ItemData(
                id,
                name,
                image,
                price,
                type,
                integrationNames,
                categoryIds,
                ownerId,
                ownerType,
                customParameters as Map<String, String>?)
        }

        /**
         * Returns an all-null array that the Parcelable framework fills.
         */
        override fun newArray(size: Int): Array<ItemData?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(price)
        dest.writeString(type)
        dest.writeStringList(integrationNames)
        dest.writeStringList(categoryIds)
        dest.writeString(ownerId)
        dest.writeString(ownerType)
        // A local copy gives the null check and the loop one fixed value to work on.
        val customParameters = customParameters
        if (customParameters == null) {
            dest.writeInt(0)
        } else {
            // Example: a map with one entry a=1 writes 1, 1, "a", "1", while a null map writes
            // only 0.
            dest.writeInt(1)
            dest.writeInt(customParameters.size)
            for ((key, value) in customParameters) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

}
