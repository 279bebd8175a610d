/*
 * Holds one inbox conversation as parsed from JSON by Gson, and implements ConversationResult so
 * other code reads it through that interface. Three properties are filled from differently named
 * JSON keys through SerializedName. The item properties start empty and are filled in later by
 * copyItem, which returns a new instance instead of changing this one.
 */
package com.fenlelia.messaging.core.inbox.data.datasource.dto

import com.fenlelia.messaging.core.common.data.repositories.model.api.RealTimeContextApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationAlertApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextApiResult
import com.google.gson.annotations.SerializedName

/**
 * The conversation, partner and last-message fields must be passed to the constructor; the item
 * block at the end defaults to null, and isAvailable to false, so it can be left out.
 */
data class ConversationApiResult(
    override val conversationId: String,
    override val itemId: String,
    override val itemType: String,
    override val lastMessageDate: String,
    override val lastMessagePreview: String?,
    override val lastMessageAttachmentsCount: Int?,
    override val pageHash: String?,
    override val partnerId: String,
    override val partnerName: String?,
    override val partnerProfilePictureUrl: String?,
    override val subject: String?,
    @SerializedName("unseenCounter")
    override val unreadMessages: Int?,
    override val userProfilePictureUrl: String?,
    override val realtimeContext: RealTimeContextApiResult?,
    @SerializedName("integrations")
    override val integrationContextApiResults: List<IntegrationContextApiResult>?,
    @SerializedName("alerts")
    override val conversationAlertApiResults: List<ConversationAlertApiResult>?,
    override val itemPrice: String? = null,
    override val itemImage: String? = null,
    override val itemName: String? = null,
    override val itemIntegrationList: List<String>? = null,
    override val itemCategoryIds: List<String>? = null,
    override val itemCustomParameters: Map<String, String>? = null,
    override val itemOwnerId: String? = null,
    override val itemOwnerType: String? = null,
    override val isAvailable: Boolean? = false,
) : ConversationResult {

    /**
     * Replaces all nine item fields at once; a null argument clears that field rather than keeping
     * its current value, so callers must pass every value they want kept.
     */
    override fun copyItem(
        itemPrice: String?,
        itemImage: String?,
        itemName: String?,
        itemIntegrationList: List<String>?,
        itemCategoryList: List<String>?,
        itemOwnerId: String?,
        itemOwnerType: String?,
        isAvailable: Boolean?,
        itemCustomParameters: Map<String, String>?,
    ): ConversationApiResult {
        // The data-class copy keeps every conversation field and shares list and map references
        // with the original; itemCategoryList is stored as itemCategoryIds.
        return this.copy(
            itemPrice = itemPrice,
            itemImage = itemImage,
            itemName = itemName,
            itemIntegrationList = itemIntegrationList,
            itemCategoryIds = itemCategoryList,
            itemCustomParameters = itemCustomParameters,
            itemOwnerId = itemOwnerId,
            itemOwnerType = itemOwnerType,
            isAvailable = isAvailable,
        )
    }
}
