/*
 * Holds the conversation that comes back after one is created, as Gson maps it from JSON, with the
 * first page of messages read from the "_embedded" key next to the ConversationResult fields. The
 * item fields (price, image, name, integrations, categories, owner, availability, custom
 * parameters) can be replaced later through copyItem. copyItem leaves the conversation, partner,
 * message, realtime, integration and alert data as they were. Because the class is a data class,
 * copyItem gives back a new object and leaves the current one unchanged.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

/**
 * This class represents a conversation returned after creating it, used as a data object in our in-transport serialization.
 */
data class CreateConversationApiResult(
    override val conversationId: String,
    override val itemId: String,
    override val itemType: String,
    override val lastMessageDate: String,
    override val lastMessagePreview: String?,
    override val pageHash: String?,
    override val partnerId: String,
    override val partnerName: String?,
    override val partnerProfilePictureUrl: String?,
    override val subject: String?,
    override val unreadMessages: Int?,
    override val userProfilePictureUrl: String?,
    override val realtimeContext: RealTimeContextApiResult?,
    @SerializedName("_embedded")
    val conversationMessagesApiResultList: ConversationMessagesApiResultList,
    override val integrationContextApiResults: List<IntegrationContextApiResult>? = null,
    override val conversationAlertApiResults: List<ConversationAlertApiResult>? = null,
    override val isAvailable: Boolean? = false,
    override val itemPrice: String? = null,
    override val itemImage: String? = null,
    override val itemName: String? = null,
    override val itemIntegrationList: List<String>? = null,
    override val itemCategoryIds: List<String>? = null,
    override val itemCustomParameters: Map<String, String>? = null,
    override val itemOwnerId: String? = null,
    override val itemOwnerType: String? = null
) : ConversationResult {
    /**
     * Every item argument is written through as given, so passing null clears that field rather
     * than keeping its current value; itemCategoryList is stored as itemCategoryIds.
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
        itemCustomParameters: Map<String, String>?
    ) = this.copy(
        itemPrice = itemPrice,
        itemImage = itemImage,
        itemName = itemName,
        itemIntegrationList = itemIntegrationList,
        itemCategoryIds = itemCategoryList,
        itemCustomParameters = itemCustomParameters,
        itemOwnerId = itemOwnerId,
        itemOwnerType = itemOwnerType,
        isAvailable = isAvailable
    )
}
