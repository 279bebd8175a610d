/*
 * Enriches conversations with ad details. It collects the distinct item ids, fetches those ads in
 * one provider call on the given coroutine context, indexes them by item id and copies each
 * conversation with its ad's data. Conversations without a matching ad are marked unavailable, and
 * the output keeps the input order and size.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import com.fenlelia.messaging.core.common.data.utils.ItemInformationExtractor
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

class FetchAds(
    private val adsProvider: com.fenlelia.messaging.core.common.data.AdProvider<*>,
    private val itemInformationExtractor: ItemInformationExtractor,
    private val coroutineContext: CoroutineContext,
) {
    suspend fun execute(conversations: List<ConversationResult>): List<ConversationResult> = withContext(coroutineContext) {
        val itemIds = conversations.map { conversation ->
            itemInformationExtractor.itemId(conversation)
        }.distinct()
        // Any failure except cancellation becomes an empty list, so every conversation is marked
        // unavailable instead of the call failing. Cancellation is rethrown so coroutine
        // cancellation still propagates.
        val items = try { adsProvider.provideAds(itemIds) } catch (t: Throwable) {
            if (t is CancellationException) throw t
            emptyList()
        }
        // If two ads share an id, associateBy keeps the last one.
        val itemsMap = items.associateBy { item -> itemInformationExtractor.itemId(item) }
        conversations.map { conversation -> mapToConversationWithItem(conversation, itemsMap) }
    }

    private fun mapToConversationWithItem(conversation: ConversationResult, items: Map<String?, ItemDataUi>): ConversationResult {
        val itemId = itemInformationExtractor.itemId(conversation)
        // The same extractor produces both keys, so a null conversation id matches an ad whose id
        // is also null.
        return items[itemId]?.let { item ->
            conversation.copyItem(
                itemPrice = item.price,
                itemImage = item.image,
                itemName = item.name,
                itemIntegrationList = item.integrationNames,
                itemCategoryList = item.categoryIds,
                itemOwnerType = item.ownerType,
                itemOwnerId = item.ownerId,
                isAvailable = true,
                itemCustomParameters = item.customParameters,
            )
        } ?: conversation.copyItem(isAvailable = false)
    }
}
