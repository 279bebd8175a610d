/*
 * Keeps the local conversation, message and partner store in step with results from elsewhere,
 * handing each operation to a dedicated DAO. Reads come back as Flows that re-emit as the store
 * changes, while writes are suspend functions. The DTO path writes the conversation first and then
 * uses its database id to attach any new messages, flagging the last message in the batch for
 * loading earlier history. Closing the session wipes messages, conversations and partners, in that
 * order, on the injected coroutine scope.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.common.data.usecase.CloseSession
import com.fenlelia.messaging.core.conversation.data.datasource.ConversationDataSource
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.DeleteAllConversationsDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.DeleteConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.GetConversationAndPartnerListDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.GetConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.GetConversationListDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.DeleteAllMessagesDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.DeleteMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessagesListDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.InsertMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.DeleteAllPartnersDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.UpdatePartnerDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.conversation.data.usecase.UpdateMessageTimelineAndGroup

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Holds no data of its own: every public call goes straight to one DAO, apart from the message
 * flow, which is post-processed, and the populate paths, which chain several writes.
 */
class DatabaseDataSource(
    private val getConversationDao: GetConversationDAO,
    private val getMessagesDao: GetMessagesListDAO,
    private val conversationListDAO: GetConversationListDAO,
    private val conversationAndPartnerListDAO: GetConversationAndPartnerListDAO,
    private val updateConversationDAO: UpdateConversationDAO,
    private val insertMessageDAO: InsertMessageDAO,
    private val updateMessageDAO: UpdateMessageDAO,
    private val deleteAllMessagesDAO: DeleteAllMessagesDAO,
    private val updatePartnerDAO: UpdatePartnerDAO,
    private val deleteMessageDAO: DeleteMessageDAO,
    private val deleteAllConversationsDAO: DeleteAllConversationsDAO,
    private val deleteAllPartnersDAO: DeleteAllPartnersDAO,
    private val deleteConversationDAO: DeleteConversationDAO,
    private val updateMessageTimelineAndGroup: UpdateMessageTimelineAndGroup,
    private val scope: CoroutineScope
) : CloseSession, ConversationDataSource {

    /**
     * Returns as soon as the coroutine is launched, so the tables may still be populated when this
     * returns and the caller has no handle to await or cancel the wipe.
     */
    override fun closeSession() {
        scope.launch {
            try {
                deleteAllMessagesDAO.execute()
                deleteAllConversationsDAO.execute()
                deleteAllPartnersDAO.execute()

                Timber.tag("MESSAGING_TAG").d("Deleted all database tables")
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (exception: Throwable) {
                // Any other failure is logged and swallowed. Tables deleted before the failing
                // step stay deleted, and the later ones are not attempted.
                Timber.tag("MESSAGING_TAG").e(exception, "Error deleting database tables")
            }
        }
    }

    suspend fun deleteMessage(messageId: Long): Boolean = deleteMessageDAO.execute(messageId)

    override fun getConversationFromDatabase(request: ConversationRequest): Flow<ConversationModel?> =
        getConversationDao.execute(request)

    fun getConversationListAndPartnerFromDatabase(): Flow<List<ConversationAndPartnerModel>> =
        conversationAndPartnerListDAO.executeFlow()

    fun getConversationListFromDatabase(): Flow<List<ConversationModel>> =
        conversationListDAO.execute()

    suspend fun getIdleMessages(request: ConversationRequest): List<MessageModel> =
        getMessagesDao.getIdleMessages(request)

    /**
     * Each list emitted by the DAO is passed through updateMessageTimelineAndGroup before
     * collectors see it, so observers never get the raw rows.
     */
    fun getMessagesFromDatabase(request: ConversationRequest): Flow<List<MessageModel>> =
        getMessagesDao.execute(request).map { updateMessageTimelineAndGroup.execute(it) }

    /**
     * Every conversation is written with the list's final element as the oldest conversation; for
     * [A, B, C], each of the three calls receives C. On an empty list the loop body never runs, so
     * last() is never called.
     */
    suspend fun populate(conversationList: List<ConversationResult>) {
        for (conversation in conversationList) {
            populateUserPartnerAndConversation(conversation, conversationList.last())
        }
    }

    suspend fun populateConversationAlert(
        conversationId: String,
        alertId: String,
    ) {
        // Only the first emission of the conversation flow is used. If the flow emits null, or
        // completes without emitting, no alert is removed and nothing fails.
        getConversationDao.execute(ConversationRequest(conversationId)).firstOrNull()?.let { conversation ->
            updateConversationDAO.removeConversationAlert(conversation, alertId)
        }
    }

    suspend fun populateDeleteConversations(conversationIdList: List<String>) {
        conversationIdList.forEach {
            deleteConversationDAO.execute(ConversationRequest(conversationId = it))
        }
    }

    /**
     * Unlike populateMessages, this neither sets the message's conversation nor touches
     * loadPrevious, so a message without an id is inserted with whatever conversation it already
     * carries.
     */
    suspend fun populateMessage(message: MessageModel) {
        Timber.tag("MESSAGING_TAG").d("AFK1 populateMessage(${message.text} ${message.status})")
        if (message.hasId()) {
            updateMessageDAO.execute(message)
        } else {
            insertMessageDAO.execute(message)
        }
    }

    suspend fun populateMessageAsRead(messageId: String) {
        updateMessageDAO.markRead(messageId)
    }

    suspend fun populateMessageTemplateList(
        messageTemplateList: List<MessageTemplate>,
        itemId: String,
        itemType: String,
        partnerId: String,
    ) {
        updateConversationDAO.populateMessageTemplateList(
            templates = messageTemplateList,
            itemId = itemId,
            itemType = itemType,
            partnerId = partnerId,
        )
    }

    suspend fun populateRemovedConversation(
        conversationRequest: ConversationRequest,
        conversationIsDeleted: Boolean,
    ) {
        // When the flag is false this is a no-op; nothing is updated or restored.
        if (conversationIsDeleted) {
            deleteConversationDAO.execute(conversationRequest)
        }
    }

    suspend fun populateTrustSignals(
        trustSignals: TrustSignals,
        itemId: String,
        itemType: String,
        partnerId: String,
    ) {
        updateConversationDAO.populateTrustSignals(
            trustSignals = trustSignals,
            itemId = itemId,
            itemType = itemType,
            partnerId = partnerId,
        )
    }

    suspend fun updateAttachmentStatus(message: MessageModel, attachment: Attachment, attachmentStatus: Int): Boolean =
        updateMessageDAO.updateAttachmentStatus(message, attachment, attachmentStatus)

    /**
     * Overload that looks the conversation up by its local numeric id rather than by a
     * ConversationRequest.
     */
    override fun getConversationFromDatabase(localId: Long) = getConversationDao.execute(localId)

    /**
     * Overload that only updates the partner's blocked flag; no conversation or message rows are
     * written.
     */
    suspend fun populate(partnerId: String, blocked: Boolean) {
        updatePartnerDAO.markAsBlocked(partnerId, blocked)
    }

    suspend fun populate(dto: ConversationMessagesDTO) {
        val conversation = dto.conversationResult
        val storeOldestMessageId = dto.storeOldestMessageId
        val oldestMessageId = dto.oldestMessageId
        // The conversation is stored first because new messages need its database id;
        // storeOldestMessageId decides whether oldestMessageId is saved along with it.
        val databaseConversation: ConversationModel =
            populateUserPartnerAndConversation(
                conversation = conversation,
                updateOldestMessageId = storeOldestMessageId,
                oldestMessageId = oldestMessageId
            )
        populateMessages(dto.messages, databaseConversation.id)
    }

    private suspend fun populateMessages(messages: List<MessageModel>, conversationId: Long) {
        messages.forEachIndexed { index, message ->
            // Only the last message of the list is flagged to load previous messages
            message.loadPrevious = index == messages.lastIndex
            if (message.hasId()) {
                updateMessageDAO.execute(message)
            } else {
                // Only messages being inserted are linked to this conversation; updated messages
                // keep the conversation they already have in the store.
                message.conversation = conversationId
                insertMessageDAO.execute(message)
            }
        }
    }

    private suspend fun populateUserPartnerAndConversation(
        conversation: ConversationResult,
        oldestConversation: ConversationResult
    ) {
        // The list path never records an oldest message id: it passes false and null, and the
        // returned model is discarded.
        populateUserPartnerAndConversation(conversation, false, null, oldestConversation)
    }

    private suspend fun populateUserPartnerAndConversation(
        conversation: ConversationResult,
        updateOldestMessageId: Boolean,
        oldestMessageId: String?,
        oldestConversation: ConversationResult? = null
    ): ConversationModel {
        // The non-null assertion throws a NullPointerException if the DAO returns null, which
        // aborts the caller's remaining writes. In the DTO path, this happens before any message
        // is stored.
        return updateConversationDAO.populate(conversation, updateOldestMessageId, oldestMessageId, oldestConversation)!!
    }
}
