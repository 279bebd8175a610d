/*
 * Room DAO for the messages table. It finds rows by local id, by server messageId, by clientId or
 * by conversation. A conversation is chosen by its local id, by its server conversationId, or by
 * the item type, item id and partner server user id, resolved through subqueries on conversations
 * and partners. Query strings are joined at compile time from the companion constants, which carry
 * their own spaces so the SQL stays well-formed. The two Flow methods re-emit when Room sees the
 * tables change.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import kotlinx.coroutines.flow.Flow

@Dao
interface MessagingMessageDAO {
    @Query(SELECT_FROM_MESSAGES_WHERE_MESSAGE_ID_SERVER_ID_LIMIT_1)
    suspend fun getMessageFromServerId(serverId: String): MessageModel?

    @Query(SELECT_FROM_MESSAGES_WHERE_CLIENT_MESSAGE_ID_LIMIT_1)
    suspend fun getMessageFromClientId(clientId: String): MessageModel?

    @Query(SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN + SELECT_FROM_CONVERSATION_ID + "and messageId is not null order by timestampFromMessageServerId desc limit 1")
    suspend fun getNewestMessageWithServerIdFromConversationServerId(
        conversationServerId: String,
    ): MessageModel?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMessage(message: MessageModel): Long

    /**
     * Updates the row matched by primary key and returns how many rows changed, 0 when the key is
     * absent.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMessage(messageModel: MessageModel): Int

    /**
     * Descending order with limit 1 yields the newest server timestamp for a local conversation
     * id, or null when it has no messages.
     */
    @Query("select timestampFromMessageServerId from messages where conversation == :conversationId order by timestampFromMessageServerId desc limit 1")
    suspend fun getLastMessageDateFromConversationId(conversationId: Long): Long?

    @Query(SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN + SELECT_FROM_CONVERSATION_INFO + " and messageId is not null order by timestampFromMessageServerId desc limit 1")
    suspend fun getNewestMessageWithServerIdFromConversationInfo(
        itemType: String,
        itemId: String,
        partnerId: String,
    ): MessageModel?

    @Query(
        SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN + SELECT_FROM_CONVERSATION_INFO + " and message_status in(:messageStatus) order by timestampFromMessageServerId",
    )
    /**
     * Messages whose status is in the given set, oldest first (ascending, unlike the list queries
     * below). Room expands the IntArray into the in list.
     */
    suspend fun getIdleMessages(
        itemType: String,
        itemId: String,
        partnerId: String,
        messageStatus: IntArray,
    ): List<MessageModel>

    @Query("delete from messages where id = :messageId")
    suspend fun deleteMessage(messageId: Long): Int

    @Query("delete from messages")
    suspend fun deleteAllMessages(): Int

    /**
     * partnerId is compared with partners.userServerId, not partners.id, so callers pass the
     * partner's server user id. Returns the number of messages deleted.
     */
    @Query("delete from messages where conversation in (select id from conversations where itemId = :itemId and itemType = :itemType and partnerId in (select id from partners where userServerId == :partnerId )) ")
    suspend fun deleteMessages(itemId: String, itemType: String, partnerId: String): Int

    @Query("delete from messages where conversation in (select id from conversations where conversationId = :conversationId)")
    suspend fun deleteMessages(conversationId: String): Int

    @Query("update messages set message_status = :status where id == :id")
    suspend fun updateMessageStatus(id: Long, status: Int): Int

    /**
     * Touches every row with this server messageId, whereas the Long overload targets one local
     * row id.
     */
    @Query("update messages set message_status = :status where messageId == :messageServerId")
    suspend fun updateMessageStatus(messageServerId: String, status: Int): Int

    @Query("select * from messages where id == :id limit 1")
    suspend fun getMessage(id: Long): MessageModel?

    @Query("select * from messages where conversation == :conversationId order by timestampFromMessageServerId desc")
    suspend fun getMessagesFromConversationId(conversationId: Long): List<MessageModel>

    /**
     * Resolves the server conversationId through a subquery, while the suspend Long overload
     * filters messages.conversation directly. Returns newest first.
     */
    @Query(SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN + SELECT_FROM_CONVERSATION_ID + " order by timestampFromMessageServerId desc")
    fun getMessagesFromConversationId(conversationServerId: String): Flow<List<MessageModel>>

    @Query(SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN + SELECT_FROM_CONVERSATION_INFO + " order by timestampFromMessageServerId desc")
    fun getMessagesFromConversationInfo(
        itemType: String,
        itemId: String,
        partnerId: String,
    ): Flow<List<MessageModel>>

    @Query(
        SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN + SELECT_FROM_CONVERSATION_ID + " and message_status in(:messageStatus) order by timestampFromMessageServerId",
    )
    suspend fun getIdleMessages(
        conversationServerId: String,
        messageStatus: IntArray,
    ): List<MessageModel>

    companion object {
        const val SELECT_FROM_MESSAGES_WHERE_MESSAGE_ID_SERVER_ID_LIMIT_1 =
            "select * from messages where messageId == :serverId limit 1"
        const val SELECT_FROM_MESSAGES_WHERE_CLIENT_MESSAGE_ID_LIMIT_1 =
            "select * from messages where clientId == :clientId limit 1"
        private const val SELECT_FROM_MESSAGES_WHERE_CONVERSATION_IN = "select * from messages where conversation in "
        // Binds :itemType, :itemId and :partnerId to the same-named parameters of each method that
        // embeds it.
        private const val SELECT_FROM_CONVERSATION_INFO =
            " (select id from conversations where itemType == :itemType and itemId == :itemId and partnerId in (select id from partners where userServerId = :partnerId)) "
        private const val SELECT_FROM_CONVERSATION_ID =
            " (select id from conversations where conversationId == :conversationServerId) "
    }
}
