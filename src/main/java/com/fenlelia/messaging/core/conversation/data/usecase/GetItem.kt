/*
 * Loads the item a conversation refers to and records what it finds in the conversation store. The
 * item id is worked out from the request and optional creation data, then the provider is queried
 * and only its first result is used. With no result, the item is marked not available and the call
 * fails with NoAdException; otherwise its price, image, name, owner, categories, integrations and
 * custom parameters are saved and it is marked available. Every failure comes back inside the
 * Result except cancellation, which is rethrown.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.AdProvider
import com.fenlelia.messaging.core.common.data.utils.ItemIdFromConversationRequest
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateConversationDAO
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.fenlelia.messaging.core.conversation.data.model.exceptions.NoAdException
import java.util.concurrent.CancellationException

internal class GetItem(
    private val itemProvider: AdProvider<out ItemDataUi>,
    private val updateConversationDAO: UpdateConversationDAO,
    private val itemIdFromConversationRequest: ItemIdFromConversationRequest,
) : GetItemInfo {

    override suspend fun execute(request: ConversationRequest, data: CreateConversationData?): Result<Unit> = runCatching {
        val itemId = itemIdFromConversationRequest.itemId(request, data)
        // When siteItemId is null, listOfNotNull hands the provider an empty list; any results
        // after the first are ignored.
        val itemData = itemProvider.provideAds(listOfNotNull(itemId.siteItemId)).firstOrNull()
        // If the provider returns no item, mark it as not available
        if (itemData == null) {
            updateConversationDAO.markItemAsNotAvailable(
                itemType = itemId.itemType,
                itemId = itemId.itemId,
            )
            // The not-available mark is written before this throw, so the store reflects it even
            // though runCatching turns the exception into a failed Result.
            throw NoAdException()
        }

        updateConversationDAO.updateItemInfoAndMarkAsAvailable(
            request = request,
            price = itemData.price,
            image = itemData.image,
            name = itemData.name,
            conversationData = data,
            itemIntegrations = itemData.integrationNames,
            itemCategoryIds = itemData.categoryIds,
            itemOwnerId = itemData.ownerId,
            itemOwnerType = itemData.ownerType,
            itemCustomParameters = itemData.customParameters,
        )
    }.onFailure { throwable -> if (throwable is CancellationException) throw throwable }
}
