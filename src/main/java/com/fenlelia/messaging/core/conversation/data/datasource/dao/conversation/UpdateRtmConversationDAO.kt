/*
 * Applies real-time status changes to stored conversations via the conversation DAO, either as a
 * DAO-side update keyed by partner id or by loading one conversation matched on partner and item,
 * rebuilding its real-time value and saving it.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.fenlelia.messaging.core.common.data.action.ConfigureRealTime
import com.fenlelia.messaging.core.common.data.utils.ItemInformationExtractor
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

class UpdateRtmConversationDAO(
    private val conversationDao: MessagingConversationDAO,
    private val configureRealTime: ConfigureRealTime,
    private val itemIdExtractor: ItemInformationExtractor,
) {
    suspend fun execute(
        realTimeStatus: String,
        realTimeJid: String?,
        partnerId: String,
    ) {
        // An empty status or partner id makes this call a silent no-op.
        if (realTimeStatus.isNotEmpty() && partnerId.isNotEmpty()) {
            conversationDao.updateRtmStatus(
                realTimeStatus,
                realTimeJid,
                partnerId,
                configureRealTime,
            )
        }
    }

    suspend fun invalidateStaleTyping(conversationId: String?) {
        if (conversationId != null) conversationDao.invalidateStaleTyping(conversationId)
    }

    suspend fun invalidateStaleTyping() {
        conversationDao.invalidateStaleTyping()
    }

    suspend fun execute(
        realTimeStatus: String,
        realTimeJid: String?,
        partnerId: String,
        itemId: String?,
    ): ConversationModel? {
        // Stricter than the first overload: blank partner or item ids are also rejected, and null
        // means nothing was saved.
        if (realTimeStatus.isEmpty() || partnerId.isBlank() || itemId.isNullOrBlank()) return null

        val itemInfo = itemIdExtractor.itemId(itemId)
        // The extracted item id is required, while a null item type only skips the typed lookup.
        val itemIdValue = itemInfo.itemId ?: return null
        val itemType = itemInfo.itemType

        // Without a matching typed conversation, fall back to a lookup by item id and partner id
        val conversationModel = itemType?.let { conversationDao.getConversation(partnerId, it, itemIdValue) }
            ?: conversationDao.getConversationByItemIdAndPartnerId(itemIdValue, partnerId)
            ?: return null

        // The new value is built from the loaded model, and that same modified model is saved and
        // then returned.
        conversationModel.realTime = configureRealTime.execute(conversationModel, realTimeStatus, realTimeJid)
        conversationDao.updateConversation(conversationModel)
        return conversationModel
    }
}
