/*
 * Wraps MessagingConversationDAO with write operations for conversations: updating rows, marking
 * items unavailable, storing templates and trust signals, and trimming alerts. Most methods
 * forward straight to the DAO, and populate also hands over the three API mappers held here so the
 * DAO can convert server results. Methods taking a ConversationRequest pick a DAO overload by
 * which identifiers the request carries, trying a conversation id before the item type, item id
 * and partner id triple. updateItemInfoAndMarkAsAvailable calls the DAO only when the extractor
 * returns non-null and the request has both item type and item id.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationAlertActionsApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationAlertApiMapper
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationExtractor
import com.fenlelia.messaging.core.integration.data.IntegrationContextApiMapper

class UpdateConversationDAO(
    private val integrationContextApiMapper: IntegrationContextApiMapper,
    private val conversationAlertApiMapper: ConversationAlertApiMapper,
    private val conversationAlertActionsApiMapper: ConversationAlertActionsApiMapper,
    private val conversationExtractor: ConversationExtractor,
    private val conversationDao: MessagingConversationDAO,
) {

    suspend fun conversationShouldNotLoadMore(conversationModel: ConversationModel) {
        // Does nothing when the model has no server id, because the DAO flag is keyed by server id
        // rather than the local id.
        conversationModel.conversationServerId
            ?.let { conversationServerId ->
                conversationDao.markConversationAsShouldNotLoadMoreConversations(conversationServerId)
            }
    }

    suspend fun execute(conversationModel: ConversationModel): ConversationModel? {
        val result = conversationDao.updateConversation(conversationModel)

        // A result above zero counts as success; returning null otherwise lets callers tell an
        // update that matched nothing from one that did.
        if (result > 0) {
            return conversationModel
        }

        return null
    }

    suspend fun markItemAsNotAvailable(
        itemType: String?,
        itemId: String?,
    ) {
        // Type and id together select the two-argument DAO overload, an id alone selects the
        // id-only overload, and a missing id does nothing even when the type is set.
        when {
            itemType != null && itemId != null -> {
                conversationDao.markItemAsNotAvailable(itemType, itemId)
            }

            itemId != null -> {
                conversationDao.markItemAsNotAvailable(itemId)
            }
        }
    }

    suspend fun populate(
        conversation: ConversationResult,
        updatePreviousParams: Boolean,
        previousParams: String?,
        oldestConversation: ConversationResult?,
    ): ConversationModel? {
        // The result is whatever the DAO produces, null included; the mappers from this class are
        // passed along for it to use.
        return conversationDao.populate(
            conversation,
            integrationContextApiMapper,
            conversationAlertApiMapper,
            conversationAlertActionsApiMapper,
            updatePreviousParams,
            previousParams,
            oldestConversation,
        )
    }

    suspend fun populateMessageTemplateList(
        templates: List<MessageTemplate>,
        itemId: String,
        itemType: String,
        partnerId: String
    ) {
        conversationDao.populateMessageTemplateList(
            messageTemplateList = templates,
            itemId = itemId,
            itemType = itemType,
            partnerId = partnerId
        )
    }

    suspend fun populateTrustSignals(
        trustSignals: TrustSignals,
        itemId: String,
        itemType: String,
        partnerId: String
    ) {
        conversationDao.populateTrustSignals(
            trustSignals = trustSignals,
            itemId = itemId,
            itemType = itemType,
            partnerId = partnerId
        )
    }

    suspend fun removeConversationAlert(
        conversationModel: ConversationModel,
        alertId: String,
    ) {
        // Skips leading alerts with the given id; everything from the first other alert on is kept
        var pass = true

        val newConversationAlertList = mutableListOf<ConversationAlert>()

        // For alerts with ids [a, a, b, a] and alertId a, the new list is [b, a]: the last a is
        // kept because pass is already false by then.
        conversationModel.conversationAlertList.forEach { oldConversationAlert ->
            if (pass) {
                pass = if (oldConversationAlert.id == alertId) {
                    true
                } else {
                    newConversationAlertList.add(oldConversationAlert)
                    false
                }
            } else {
                newConversationAlertList.add(oldConversationAlert)
            }
        }

        // The rebuilt list replaces the stored one for the model's server id, not its local id.
        conversationDao.updateConversationAlertList(
            conversationId = conversationModel.conversationServerId,
            conversationAlertList = newConversationAlertList,
        )
    }

    suspend fun removeMessageTemplateList(
        conversationRequest: ConversationRequest
    ): Boolean {
        when {
            // A conversation id wins over item data; the !! relies on hasConversationId meaning
            // conversationId is set.
            conversationRequest.hasConversationId -> {
                conversationDao.updateMessageTemplateList(
                    conversationId = conversationRequest.conversationId!!,
                    messageTemplateList = emptyList()
                )
            }
            // The three !! here rely on hasItemTypeItemIdAndPartnerId meaning all three values are
            // set.
            conversationRequest.hasItemTypeItemIdAndPartnerId -> {
                conversationDao.updateMessageTemplateList(
                    itemType = conversationRequest.itemType!!,
                    itemId = conversationRequest.itemId!!,
                    partnerId = conversationRequest.partnerId!!,
                    messageTemplateList = emptyList()
                )
            }
            else -> {
                // A request with neither set of identifiers throws instead of returning false, so
                // a true result always means a DAO call was made.
                throw IllegalStateException("Empty ConversationRequest")
            }
        }
        return true
    }

    suspend fun updateItemInfoAndMarkAsAvailable(
        request: ConversationRequest,
        price: String?,
        image: String?,
        name: String?,
        conversationData: CreateConversationData?,
        itemIntegrations: List<String>?,
        itemCategoryIds: List<String>?,
        itemOwnerId: String?,
        itemOwnerType: String?,
        itemCustomParameters: Map<String, String>?,
    ) {
        // The extractor's result is used only as a gate: when it is null, the update is skipped
        // entirely.
        conversationExtractor.execute(
            request,
            conversationData
        )?.let {
            // This return leaves the whole function, not just the let block, so nothing is written
            // without both item type and item id.
            if (!request.hasItemTypeAndItemId) return

            // Null lists and maps become empty collections, while null price, image, name and
            // owner fields are passed on as null.
            conversationDao.updateItemData(
                request.itemId!!,
                request.itemType!!,
                price,
                image,
                name,
                itemIntegrations ?: emptyList(),
                itemCategoryIds ?: emptyList(),
                itemOwnerId,
                itemOwnerType,
                itemCustomParameters ?: emptyMap()
            )
        }
    }
}
