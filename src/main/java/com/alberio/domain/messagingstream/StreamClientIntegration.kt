/*
 * Contract for the chat client: setup, connecting and disconnecting users, blocking, deleting
 * conversations and watching unread counts. Block, unblock, list and delete outcomes come back as
 * Result values.
 */
package com.alberio.domain.messagingstream

import com.alberio.domain.messagingstream.model.BlockedUser
import com.alberio.domain.messagingstream.model.ChannelToDelete
import kotlinx.coroutines.flow.Flow

interface StreamClientIntegration {

    suspend fun init()
    suspend fun disconnectUser()
    suspend fun connectUser(userId: String, username: String?, image: String?)
    suspend fun getBlockedUsers(): Result<List<BlockedUser>>
    suspend fun blockUser(userId: String, blockedUserId: String): Result<Unit>
    suspend fun unblockUser(userId: String, blockedUserId: String): Result<Unit>
    suspend fun deleteConversations(channelsToDelete: List<ChannelToDelete?>): Result<Unit>
    /**
     * Not suspending; returns a stream of unread message counts.
     */
    fun listenCountUnreadMessagesChanges(): Flow<Int>
}
