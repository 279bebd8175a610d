/*
 * Holds the server's response to creating a conversation as an immutable Kotlin data class that
 * satisfies the ConversationResult contract. Gson fills the fields from JSON, and the "_embedded"
 * key is mapped onto the conversation's message list. The item-related fields (price, image, name,
 * integrations, categories, custom parameters, owner and availability) have defaults, so a result
 * can be built without them. Those item details are attached afterwards through copyItem, which
 * yields a new result and leaves the original untouched.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.common.data.repositories.model.api.RealTimeContextApiResult
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextApiResult
import com.google.gson.annotations.SerializedName

/**
 * Result API call when creating a conversation.
 *
 */
data class CreateConversationApiResult(override val conversationId: String,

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

                                       override val unreadMessages: Int?,

                                       override val userProfilePictureUrl: String?,

                                       override val realtimeContext: RealTimeContextApiResult?,

                                       @SerializedName("_embedded") val conversationMessagesApiResultList: ConversationMessagesApiResultList ,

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

									   override val itemOwnerType: String? = null ) : ConversationResult {

	// Replaces all nine item fields together. Each argument overwrites its field even when null,
	// so a caller who wants to keep an existing value must pass it back in. The itemCategoryList
	// argument is stored as itemCategoryIds. Conversation, partner, message, realtime and alert
	// data carry over unchanged.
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
	): CreateConversationApiResult {
		// The data-class copy is shallow, so the returned instance shares the same message, list
		// and map objects as the receiver rather than duplicating them.
		return this.copy(
			isAvailable = isAvailable,
			itemPrice = itemPrice,
			itemImage = itemImage,
			itemName = itemName,
			itemIntegrationList = itemIntegrationList,
			itemCategoryIds = itemCategoryList,
			itemCustomParameters = itemCustomParameters,
			itemOwnerId = itemOwnerId,
			itemOwnerType = itemOwnerType
		)
	}

}
