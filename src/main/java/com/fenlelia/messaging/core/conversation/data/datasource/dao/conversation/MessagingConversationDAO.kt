/*
 * Room data access object for cached conversations, their partners and the single user row. The
 * central path is populate. The public overload first builds an updated conversation and user from
 * the server result and the stored rows, keeping a copy of each row as read as its seed. The
 * transactional overload then rereads the rows and reuses the prebuilt values only if the rows
 * still equal their seeds; otherwise it rebuilds them before writing. Partner-scoped queries take
 * the partner's server id and resolve it through the partners table to the local partner row id
 * that conversations.partnerId holds. The list queries and oldestConversation skip rows whose
 * initializedStatus is 2, and list-valued columns are written as JSON strings.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.fenlelia.messaging.core.common.data.action.ConfigureRealTime
import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel
import com.fenlelia.messaging.core.common.data.database.model.UserModel
import com.fenlelia.messaging.core.common.data.utils.getDate
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationAlertActionsApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationAlertApiMapper
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.integration.data.IntegrationContextApiMapper

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

@Dao
abstract class MessagingConversationDAO {

    /**
     * Looks up the conversation by partner server id, item type and item id, and stores the given
     * templates on it in one transaction. When no such row exists, the method returns without
     * writing anything. The whole entity is written back, so every other column is rewritten with
     * the values read a moment earlier.
     */
    @Transaction
    @Suppress("UnsafeReturnStatement")
    open suspend fun populateMessageTemplateList(
        messageTemplateList: List<MessageTemplate>,
        itemId: String,
        itemType: String,
        partnerId: String,
    ) {
        val currentConversationEntity: ConversationModel? =
            getConversation(partnerId, itemType, itemId)

        // apply returns its receiver, so the elvis return only fires when the lookup gave null.
        currentConversationEntity?.apply {
            this.messageTemplateList = messageTemplateList
        } ?: return

        updateConversation(currentConversationEntity)
    }

    /**
     * Attaches trust signals to the matching conversation. The id is overridden with the partner's
     * server id, the name and avatar with the stored partner row's values, and the status with the
     * conversation's real-time status. If the partner row is missing, name and avatar become null.
     * If the conversation is missing, nothing is written.
     */
    @Transaction
    open suspend fun populateTrustSignals(
        trustSignals: TrustSignals,
        itemId: String,
        itemType: String,
        partnerId: String,
    ) {
        val partnerModel = getPartner(partnerId)
        val currentConversationEntity: ConversationModel? =
            getConversation(partnerId, itemType, itemId)

        currentConversationEntity?.apply {
            this.trustSignals = trustSignals.copy(
                id = partnerId,
                name = partnerModel?.name,
                avatarUrl = partnerModel?.profilePictureUrl,
                status = currentConversationEntity.realTime?.status,
            )
        } ?: return

        updateConversation(currentConversationEntity)
    }

    /**
     * Applies a new real-time status to every conversation of one partner, given by server id. It
     * returns the number of rows Room reports as updated, which is 0 when the partner has no
     * conversations.
     */
    @Suppress("TooGenericExceptionCaught")
    @Transaction
    open suspend fun updateRtmStatus(
        realTimeStatus: String,
        partnerJid: String?,
        partnerId: String,
        configureRealTime: ConfigureRealTime,
    ): Int {
        // The partner subquery takes a single partner row, so if several partner rows share this
        // server id, conversations pointing at the others are not touched.
        val conversationsByPartner = getConversationsByPartnerId(partnerId)

        return updateRtmStatus(
            conversationModels = conversationsByPartner,
            realTimeStatus = realTimeStatus,
            partnerJid = partnerJid,
            configureRealTime = configureRealTime,
        )
    }

    private suspend fun updateRtmStatus(
        conversationModels: List<ConversationModel>,
        realTimeStatus: String,
        partnerJid: String?,
        configureRealTime: ConfigureRealTime,
    ): Int {
        // The real-time value is computed first so that the trust signals copy takes its status
        // from the new value; conversations without trust signals keep null there.
        conversationModels.forEach {
            it.realTime = configureRealTime.execute(it, realTimeStatus, partnerJid)
            it.trustSignals = it.trustSignals?.copy(status = it.realTime?.status)
        }

        // All rows are written in one batch, matched by primary key.
        return updateConversations(conversationModels)
    }

    /**
     * Transactional second step of populate. Each branch checks that the state the precomputed
     * value was built from is still in the database, and otherwise rebuilds from the current rows.
     * Values computed outside the transaction are therefore only written while they are still
     * based on the latest state.
     */
    @Transaction
    internal open suspend fun populate(
        conversationApi: ConversationResult,
        integrationContextApiMapper: IntegrationContextApiMapper,
        conversationAlertApiMapper: ConversationAlertApiMapper,
        conversationAlertActionsApiMapper: ConversationAlertActionsApiMapper,

        shouldUpdateOldestMessageId: Boolean,
        oldestMessageId: String?,
        oldestConversation: ConversationResult?,

        conversationData: ConversationData,
        userData: UserData,

    ): ConversationModel {
        // Rereads with the same lookup order used when conversationData was built, so the
        // comparison with the seed is like for like.
        val currentConversationInDataBase = mapToConversationModelFromDatabase(conversationApi)

        // The seed was the database state when the caller built conversationData; if the row read
        // now still equals it, the precomputed update is reused, otherwise the row changed since
        // then and the update is rebuilt from the current row so a concurrent write is not
        // overwritten. The partner row it points to may have been replaced since by a concurrent populate.
        val updatedConversation = if (currentConversationInDataBase == conversationData.seed &&
            getPartner(conversationApi.partnerId)?.id == conversationData.updated.partnerId
        ) {
            conversationData.updated
        } else {
            updateConversationWithDatabase(
                conversationApi = conversationApi,
                integrationContextApiMapper = integrationContextApiMapper,
                conversationAlertApiMapper = conversationAlertApiMapper,
                conversationAlertActionsApiMapper = conversationAlertActionsApiMapper,
            ).updated
        }

        val user = getOrCreateUser()

        // The user is rebuilt against the conversation chosen above, so in the fallback case the
        // paging flag lands on the rebuilt conversation that is written below.
        val updatedUser = if (user == userData.seed) {
            userData.updated
        } else {
            updateUserWithDatabase(
                conversationApi = conversationApi,
                oldestConversation = oldestConversation,
                conversation = updatedConversation,
            ).updated
        }

        // updateUser is an insert with REPLACE, so it writes the row whether or not one existed,
        // including the fresh model from getOrCreateUser.
        updateUser(updatedUser)

        Timber.tag("MESSAGING_TAG").d("MessagingConversationDAO update %s", updatedConversation)

        // A conversation read from the database is updated in place. One newly built by
        // mapToConversationModelFromDatabase is inserted, and the generated row id is put on the
        // returned model so callers can address it by local id.
        if (updatedConversation.hasId()) {
            updateConversation(conversation = updatedConversation)
        } else {
            val conversationId = insertConversation(updatedConversation)
            updatedConversation.id = conversationId
        }

        return updatedConversation
    }

    /**
     * Entry point for storing one server conversation. Both builders run here, outside any
     * transaction, and may already write the partner row and another conversation's paging flag;
     * the transactional overload then verifies and persists the result. oldestConversation only
     * has an effect when it equals conversationApi, in which case the user's paging hash is
     * checked.
     */
    suspend fun populate(
        conversationApi: ConversationResult,
        integrationContextApiMapper: IntegrationContextApiMapper,
        conversationAlertApiMapper: ConversationAlertApiMapper,
        conversationAlertActionsApiMapper: ConversationAlertActionsApiMapper,
        shouldUpdateOldestMessageId: Boolean,
        oldestMessageId: String?,
        oldestConversation: ConversationResult?,
    ): ConversationModel {

        val data = updateConversationWithDatabase(
            conversationApi = conversationApi,
            integrationContextApiMapper = integrationContextApiMapper,
            conversationAlertApiMapper = conversationAlertApiMapper,
            conversationAlertActionsApiMapper = conversationAlertActionsApiMapper,
        )

        // Receives data.updated itself, not a copy, so flag changes made while building the user
        // already appear in the conversation handed to the transaction.
        val data2 = updateUserWithDatabase(
            conversationApi = conversationApi,
            oldestConversation = oldestConversation,
            conversation = data.updated,
        )

        return populate(
            conversationApi = conversationApi,
            integrationContextApiMapper = integrationContextApiMapper,
            conversationAlertApiMapper = conversationAlertApiMapper,
            conversationAlertActionsApiMapper = conversationAlertActionsApiMapper,
            shouldUpdateOldestMessageId = shouldUpdateOldestMessageId,
            oldestMessageId = oldestMessageId,
            oldestConversation = oldestConversation,
            conversationData = data,
            userData = data2,
        )
    }

    /**
     * Builds the updated user row and returns it with a copy of the row as read. Paging work
     * happens only when conversationApi is the oldestConversation. If that conversation is not
     * stored or its last message date changed, the user's oldestPageHash takes its page hash and
     * the conversation is flagged to load more; otherwise the user hash is realigned with the
     * oldest stored conversation. Example: stored and server dates are equal, user hash A, oldest
     * stored row hash B, so the user gets B and that row is flagged.
     */
    private suspend fun updateUserWithDatabase(
        conversationApi: ConversationResult,
        oldestConversation: ConversationResult?,
        conversation: ConversationModel,
    ): UserData {
        val user: UserModel = getOrCreateUser()
        // The seed copy must be taken before any field below changes, because populate compares it
        // with the row it reads later.
        val userModelSeed: UserModel = user.copy()
        if (oldestConversation.isNotNull() && conversationApi == oldestConversation) {
            // We check if the oldest conversation has changed since last call
            val newPageHash = extractPageHashIfConversationChanged(oldestConversation)
            // A null page hash on the server result also arrives here as null, so it is treated as
            // unchanged.
            if (newPageHash.isNotNull()) {
                // Invalidate the current paging hash and update with the new one which will allow
                // loading more conversations
                user.oldestPageHash = newPageHash
                conversation.shouldLoadMoreConversations = true
            } else {
                // Ensure that the conversation is up to date with the hash and
                // the `shouldLoadMoreConversations` value from the same conversation
                val oldestConversationInDatabase = oldestConversation()
                if ((oldestConversationInDatabase != null) &&
                    user.oldestPageHash != oldestConversationInDatabase.pageHash
                ) {
                    // If it is not up to date, we update with the same hash as the conversation and
                    // its `shouldLoadMoreConversations` value
                    user.oldestPageHash = oldestConversationInDatabase.pageHash
                    oldestConversationInDatabase.shouldLoadMoreConversations = true
                    // Another row is written directly, since populate only persists the
                    // conversation passed in. For the same row, the flag is copied onto the passed
                    // model instead, so the older database copy is not written a second time.
                    if (conversation.id != oldestConversationInDatabase.id) {
                        // Update the conversation model if required
                        updateConversation(oldestConversationInDatabase)
                    } else {
                        // Use the conversation model that was generated earlier
                        conversation.shouldLoadMoreConversations =
                            oldestConversationInDatabase.shouldLoadMoreConversations
                    }
                }
            }
        }
        val userProfilePictureUrl = conversationApi.userProfilePictureUrl
        // The stored picture is kept when the server value fails isNotEmpty.
        if (userProfilePictureUrl.isNotEmpty()) {
            user.profilePictureUrl = userProfilePictureUrl
        }
        return UserData(seed = userModelSeed, updated = user)
    }

    /**
     * Builds the updated conversation from the stored row or a new model plus the server result,
     * and returns it with a copy of the row as read. The partner is upserted first because the
     * conversation stores the partner's local row id, not its server id. Nullable server lists and
     * the unread count only replace stored values when present; the other item and message fields
     * are overwritten with whatever the server sent.
     */
    private suspend fun updateConversationWithDatabase(
        conversationApi: ConversationResult,
        integrationContextApiMapper: IntegrationContextApiMapper,
        conversationAlertApiMapper: ConversationAlertApiMapper,
        conversationAlertActionsApiMapper: ConversationAlertActionsApiMapper,
    ): ConversationData {
        val conversationEntity = mapToConversationModelFromDatabase(conversationApi)
        val conversationEntitySeed = conversationEntity.copy()
        val partner = populatePartner(
            partnerProfilePictureUrl = conversationApi.partnerProfilePictureUrl,
            partnerId = conversationApi.partnerId,
            partnerName = conversationApi.partnerName,
            conversationId = conversationApi.conversationId,
        )
        val partnerId = partner.id
        conversationEntity.apply {
            this.itemName = conversationApi.itemName
            this.itemPrice = conversationApi.itemPrice
            this.itemImage = conversationApi.itemImage
            conversationApi.itemIntegrationList?.let {
                this.itemIntegrationList = it
            }
            conversationApi.itemCategoryIds?.let {
                this.itemCategoryIds = it
            }
            conversationApi.itemCustomParameters?.let {
                this.itemCustomParameters = it
            }
            this.itemOwnerId = conversationApi.itemOwnerId
            this.itemOwnerType = conversationApi.itemOwnerType
            this.conversationServerId = conversationApi.conversationId
            this.partnerId = partnerId
            this.itemId = conversationApi.itemId
            this.itemType = conversationApi.itemType
            conversationApi.unreadMessages?.let {
                this.unreadMessages = it.toInt()
            }
            this.lastMessageDate = conversationApi.lastMessageDate.getDate()
            this.lastMessagePreview = conversationApi.lastMessagePreview
            // A missing attachment count is stored as 0 rather than keeping the old count.
            this.lastMessageAttachmentCount = conversationApi.lastMessageAttachmentsCount ?: 0
            this.pageHash = conversationApi.pageHash
            this.integrationContextList = integrationContextApiMapper.apply(
                conversationApi.integrationContextApiResults,
            )
            this.conversationAlertList = conversationAlertApiMapper.apply(
                conversationApi.conversationAlertApiResults,
                conversationAlertActionsApiMapper,
            )
            // A null availability from the server counts as unavailable.
            this.isAvailable = conversationApi.isAvailable == true
            // Rows with initializedStatus 2 are hidden from the list queries; once the row has a
            // server id, it is reset to 0 so it appears in them.
            if (conversationEntity.conversationServerId.isNotNull() &&
                conversationEntity.initializedStatus == 2
            ) {
                conversationEntity.initializedStatus = 0
            }
            // Real-time data is left untouched when the server sends no realtime context. While
            // typing is set, the stored status is kept instead of the server presence, and a
            // missing stored status becomes "unknown". Example: stored typing true with status
            // "online" and server presence "offline" keeps "online" with typing true.
            conversationApi.realtimeContext?.let {
                val wasTyping = this.realTime?.isTyping ?: false

                this.realTime = RealTimeEmbeddedModel(
                    status = when {
                        it.presenceStatus.isNotEmpty() && !wasTyping -> it.presenceStatus
                        else -> this.realTime?.status ?: "unknown"
                    },
                    jid = when {
                        it.jid.isNotEmpty() -> it.jid
                        else -> this.realTime?.jid
                    },
                    typing = wasTyping,
                )
            }
            // Trust signals are only refreshed when the row already has them; a null value stays
            // null here and is filled by populateTrustSignals.
            this.trustSignals = this.trustSignals?.copy(
                id = conversationApi.partnerId,
                name = conversationApi.partnerName,
                avatarUrl = conversationApi.partnerProfilePictureUrl,
            )
        }
        return ConversationData(seed = conversationEntitySeed, updated = conversationEntity)
    }

    /**
     * Returns a new, unsaved UserModel when the table is empty; populate persists it later through
     * updateUser.
     */
    private suspend fun getOrCreateUser(): UserModel {
        return getUser() ?: UserModel()
    }

    /**
     * Resolves the stored row for a server result. It looks first by server conversation id, then
     * by item id, item type and partner server id. Failing both, it returns a new model carrying
     * only the item id and type, which populate then inserts.
     */
    private suspend fun mapToConversationModelFromDatabase(
        conversation: ConversationResult,
    ): ConversationModel {
        val conversationId = conversation.conversationId
        // conversationId is a String, so this resolves to the server-id overload, not the local-id
        // one.
        val conversationModelById = getConversation(conversationId)
        if (conversationModelById != null) {
            return conversationModelById
        } else {
            val conversationByItemPartner = getConversation(
                partnerId = conversation.partnerId,
                itemId = conversation.itemId,
                itemType = conversation.itemType,
            )
            return conversationByItemPartner ?: ConversationModel(
                itemId = conversation.itemId,
                itemType = conversation.itemType,
            )
        }
    }

    @Transaction
    @Query("select * from conversations where initializedStatus != 2 order by lastMessageDate desc")
    abstract fun conversationAndPartnerListFlow(): Flow<List<ConversationAndPartnerModel>>

    @Query("select * from conversations where initializedStatus != 2 order by lastMessageDate desc")
    abstract fun conversationListFlow(): Flow<List<ConversationModel>>

    /**
     * Rows are matched by primary key, and the number changed is returned; rows without a matching
     * key are skipped.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateConversations(
        conversationEntities: List<ConversationModel>,
    ): Int

    @Query("select * from conversations where initializedStatus != 2 ")
    abstract suspend fun unsortedConversationList(): List<ConversationModel>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateConversation(conversation: ConversationModel): Int

    /**
     * With IGNORE, a conflicting insert is skipped instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertConversation(conversations: ConversationModel): Long

    /**
     * Looks up by local row id, unlike the String overloads, which use the server conversation id.
     */
    @Query("select * from conversations where id == :id limit 1")
    abstract suspend fun getConversation(id: Long): ConversationModel?

    @Query("select * from conversations where id == :localConversationId limit 1")
    abstract fun getConversationFlow(localConversationId: Long): Flow<ConversationModel?>

    @Query("select * from conversations where conversationId == :serverConversationId limit 1")
    abstract fun getConversationFlow(serverConversationId: String): Flow<ConversationModel?>

    /**
     * partnerId here is the partner's server id; the subquery turns it into local partner row ids,
     * which is what conversations.partnerId holds.
     */
    @Query("select * from conversations where itemId == :itemId and itemType == :itemType and partnerId in (select id from partners where userServerId == :partnerId ) limit 1")
    abstract fun getConversationFlow(
        partnerId: String,
        itemType: String,
        itemId: String,
    ): Flow<ConversationModel?>

    /**
     * Suspend form of the flow above, used by both populate helpers and by
     * mapToConversationModelFromDatabase.
     */
    @Query("select * from conversations where itemId == :itemId and itemType == :itemType and partnerId in (select id from partners where userServerId == :partnerId ) limit 1")
    abstract suspend fun getConversation(
        partnerId: String,
        itemType: String,
        itemId: String,
    ): ConversationModel?

    @Query("select * from conversations where conversationId == :serverConversationId limit 1")
    abstract suspend fun getConversation(serverConversationId: String): ConversationModel?

    @Query("select * from conversations where conversationId == :serverId limit 1")
    internal abstract suspend fun getConversationFromServerId(serverId: String): ConversationModel?

    @Query("select * from conversations where itemId = :itemId and partnerId in (select id from partners where userServerId = :partnerServerId  limit 1) limit 1")
    internal abstract suspend fun getConversationByItemIdAndPartnerId(
        itemId: String?,
        partnerServerId: String?,
    ): ConversationModel?

    @Query("select * from conversations where partnerId in (select id from partners where userServerId = :partnerServerId limit 1)")
    internal abstract suspend fun getConversationsByPartnerId(partnerServerId: String?): List<ConversationModel>

    /**
     * A null conversationId matches nothing, since = with NULL is never true in SQL. Returns the
     * number of deleted rows.
     */
    @Query("delete from conversations where conversationId = :conversationId")
    abstract suspend fun deleteConversation(conversationId: String?): Int

    /**
     * Deletes every matching row, not just the first, using the same server-id-to-local-id
     * subquery.
     */
    @Query("delete from conversations where itemId = :itemId and itemType = :itemType and partnerId in (select id from partners where userServerId == :partnerId )")
    abstract suspend fun deleteConversation(itemId: String?, itemType: String?, partnerId: String?): Int

    /**
     * Clears conversations only; partner and user rows stay.
     */
    @Query("delete from conversations")
    abstract suspend fun deleteAllConversations(): Int

    /**
     * The table is read as holding one user, and the first row is returned.
     */
    @Query("select * from user limit 1")
    internal abstract suspend fun getUser(): UserModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    internal abstract suspend fun updateUser(userModel: UserModel): Long

    /**
     * Updates or creates the partner row for a server partner id. When the id lookup fails, the
     * partner currently linked to the server conversation id is reused and keeps its stored server
     * id. The picture URL is always replaced, even by null, while the name only changes when the
     * new one passes isNotEmpty. A new partner is inserted and returned with its generated row id,
     * which the conversation then stores.
     */
    private suspend fun populatePartner(
        partnerProfilePictureUrl: String?,
        partnerId: String,
        partnerName: String?,
        conversationId: String,
    ): PartnerModel {
        var partner: PartnerModel? = getPartner(partnerId)
        if (partner == null) {
            partner = getPartnerFromConversationId(conversationId)
        }
        if (partner != null) {
            var partnerCopy: PartnerModel = partner.copy(profilePictureUrl = partnerProfilePictureUrl)
            if (partnerName.isNotEmpty()) {
                partnerCopy = partnerCopy.copy(name = partnerName)
            }
            updatePartner(partnerCopy)
            return partnerCopy
        }
        val newPartner = PartnerModel(
            userServerId = partnerId,
            name = partnerName,
            profilePictureUrl = partnerProfilePictureUrl,
        )
        val id = insertPartner(newPartner)
        return newPartner.copy(id = id)
    }

    /**
     * Goes through the conversation's local partnerId to find the partner row it points at.
     */
    @Query("select * from partners where id in (select partnerId from conversations where conversationId == :serverConversationId) limit 1")
    internal abstract suspend fun getPartnerFromConversationId(serverConversationId: String): PartnerModel?

    @Query("select * from conversations order by lastMessageDate desc limit 1")
    abstract suspend fun newestConversation(): ConversationModel?

    @Query("select * from conversations where initializedStatus != 2 order by lastMessageDate asc limit 1")
    abstract suspend fun oldestConversation(): ConversationModel?

    @Query("select * from partners where userServerId == :partnerId limit 1")
    internal abstract suspend fun getPartner(partnerId: String): PartnerModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    internal abstract suspend fun insertPartner(partnerModel: PartnerModel): Long

    /**
     * Matches by primary key, so the copy passed from populatePartner keeps the existing id.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    internal abstract suspend fun updatePartner(partnerModel: PartnerModel)

    /**
     * Addressed by server conversation id; updateUserWithDatabase sets the flag to true again when
     * paging has to continue.
     */
    @Query("update conversations set shouldLoadMoreConversations = 0 where conversationId == :conversationId")
    abstract suspend fun markConversationAsShouldNotLoadMoreConversations(conversationId: String)

    // Clears every stale typing status
    @Query("update conversations set realTime_isTyping = 0 where realTime_isTyping = 1")
    abstract suspend fun invalidateStaleTyping(): Int

    // Clears the stale typing status of a single conversation
    @Query("update conversations set realTime_isTyping = 0 where conversationId = :conversationId and realTime_isTyping = 1")
    abstract suspend fun invalidateStaleTyping(conversationId: String)

    /**
     * Matches on itemId alone, so every conversation about the item is updated whatever its
     * current type, and each is marked available again. List and map arguments must already be
     * JSON strings; the overload further down encodes them.
     */
    @Query("update conversations set itemType = :itemType, itemPrice = :price , itemImage = :image , itemName = :name , itemIntegration = :itemIntegrations , itemCategoryIds = :itemCategoryIds , itemOwnerId = :itemOwnerId , itemOwnerType =:itemOwnerType ,  itemCustomParameters =:itemCustomParameters, isAvailable = 1 where itemId == :id")
    abstract suspend fun updateItemData(
        id: String,
        itemType: String,
        price: String?,
        image: String?,
        name: String?,
        itemIntegrations: String?,
        itemCategoryIds: String?,
        itemOwnerId: String?,
        itemOwnerType: String?,
        itemCustomParameters: String?,
    )

    /**
     * Replaces the stored alerts with a JSON string; a null conversationId matches no row.
     */
    @Query("update conversations set conversationAlertList = :alertContextList where conversationId == :conversationId")
    abstract suspend fun updateConversationAlertList(
        conversationId: String?,
        alertContextList: String,
    )

    /**
     * Addressed by server conversation id and writes only this column, unlike
     * populateMessageTemplateList, which rewrites the whole entity.
     */
    @Query("update conversations set messageTemplateList = :messageTemplateList where conversationId == :conversationId")
    abstract suspend fun updateMessageTemplateList(
        conversationId: String,
        messageTemplateList: String,
    )

    /**
     * Same column update, addressed by item id, item type and partner server id; it touches every
     * matching row, not just the first.
     */
    @Query("update conversations set messageTemplateList = :messageTemplateList where itemId = :itemId and itemType = :itemType and partnerId in (select id from partners where userServerId == :partnerId )")
    abstract suspend fun updateMessageTemplateList(
        partnerId: String,
        itemId: String,
        itemType: String,
        messageTemplateList: String,
    )

    /**
     * Returns the page hash of the given conversation when it is not stored yet or its last
     * message date differs from the server one; null when absent or unchanged.
     */
    private suspend fun extractPageHashIfConversationChanged(
        conversationToCheck: ConversationResult?,
    ): String? {
        // No candidate means no paging change.
        if (conversationToCheck == null) {
            return null
        }

        val conversationId = conversationToCheck.conversationId
        // The stored row is read before populate writes the new server values, so its
        // lastMessageDate is still the previously stored one.
        val conversationJustExtracted = getConversationFromServerId(conversationId)

        // check if the conversation lastMessageDate has changed, get the next page of conversations
        if (conversationJustExtracted == null || (
            !conversationJustExtracted.isNotNull() ||
                conversationJustExtracted.lastMessageDate != conversationToCheck.lastMessageDate.getDate()
            )
        ) {
            // Example: no stored row yet, or a stored date that differs from the parsed server
            // date, returns the server page hash, which may itself be null.
            return conversationToCheck.pageHash
        }
        return null
    }

    /**
     * Narrower form that only marks conversations with this item type.
     */
    @Query("update conversations set isAvailable = 0 where itemId == :itemId and itemType == :itemType")
    abstract suspend fun markItemAsNotAvailable(itemType: String, itemId: String)

    /**
     * Marks every conversation about the item, whatever its type.
     */
    @Query("update conversations set isAvailable = 0 where itemId == :itemId")
    abstract suspend fun markItemAsNotAvailable(itemId: String)

    /**
     * Encodes the lists and the map with GSON.toJson before the SQL update, which also resets the
     * type and availability of every conversation with this item id.
     */
    @Suppress("LongParameterList")
    suspend fun updateItemData(
        id: String,
        type: String,
        price: String?,
        image: String?,
        name: String?,
        itemIntegrations: List<String>,
        itemCategoryIds: List<String>,
        itemOwnerId: String?,
        itemOwnerType: String?,
        itemCustomParameters: Map<String, String>,
    ) {
        updateItemData(
            id = id,
            itemType = type,
            price = price,
            image = image,
            name = name,
            itemIntegrations = GSON.toJson(itemIntegrations),
            itemCategoryIds = GSON.toJson(itemCategoryIds),
            itemOwnerId = itemOwnerId,
            itemOwnerType = itemOwnerType,
            itemCustomParameters = GSON.toJson(itemCustomParameters),
        )
    }

    /**
     * Encodes the alerts to JSON and writes only that column, addressed by server conversation id.
     */
    suspend fun updateConversationAlertList(
        conversationId: String?,
        conversationAlertList: List<ConversationAlert>,
    ) {
        updateConversationAlertList(conversationId, GSON.toJson(conversationAlertList))
    }

    /**
     * Encodes the templates to JSON for the server-id update.
     */
    suspend fun updateMessageTemplateList(
        conversationId: String,
        messageTemplateList: List<MessageTemplate>,
    ) {
        updateMessageTemplateList(conversationId, GSON.toJson(messageTemplateList))
    }

    /**
     * Encodes the templates to JSON for the update by partner server id, item id and item type.
     */
    suspend fun updateMessageTemplateList(
        partnerId: String,
        itemId: String,
        itemType: String,
        messageTemplateList: List<MessageTemplate>,
    ) {
        updateMessageTemplateList(partnerId, itemId, itemType, GSON.toJson(messageTemplateList))
    }

}
