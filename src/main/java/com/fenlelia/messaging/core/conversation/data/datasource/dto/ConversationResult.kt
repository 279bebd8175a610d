/*
 * Describes one conversation as a single flat view: identifiers, subject, last-message preview,
 * partner and user details, realtime, integration and alert API results, and the item it concerns.
 * Implementations supply copyItem, which takes each item field with the current value as its
 * default, so callers name only the item fields they change.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.common.data.repositories.model.api.RealTimeContextApiResult
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextApiResult

interface ConversationResult {
    val conversationId: String
    val subject: String?
    val lastMessageDate: String
    val lastMessagePreview: String?
    val unreadMessages: Int?
    val partnerId: String
    val partnerName: String?
    val partnerProfilePictureUrl: String?
    val userProfilePictureUrl: String?
    val realtimeContext: RealTimeContextApiResult?
    val integrationContextApiResults: List<IntegrationContextApiResult>?
    val conversationAlertApiResults: List<ConversationAlertApiResult>?
    val itemId: String
    /**
     * itemId and itemType are not copyItem parameters, so copyItem cannot change them; its
     * category argument is named itemCategoryList even though it defaults from itemCategoryIds.
     */
    val itemPrice: String?
    val itemImage: String?
    val itemName: String?
    val itemType: String
    val itemIntegrationList: List<String>?
    val itemOwnerId: String?
    val itemOwnerType: String?
    val itemCategoryIds: List<String>?
    val isAvailable: Boolean?
    val itemCustomParameters: Map<String, String>?
    val pageHash: String?
    val lastMessageAttachmentsCount: Int?

    fun copyItem(
        itemPrice: String? = this.itemPrice,
        itemImage: String? = this.itemImage,
        itemName: String? = this.itemName,
        itemIntegrationList: List<String>? = this.itemIntegrationList,
        itemCategoryList: List<String>? = this.itemCategoryIds,
        itemOwnerId: String? = this.itemOwnerId,
        itemOwnerType: String? = this.itemOwnerType,
        isAvailable: Boolean? = this.isAvailable,
        itemCustomParameters: Map<String, String>? = this.itemCustomParameters,
    ): ConversationResult
}
