/*
 * Hides a batch of chat channels at the same time through the Stream chat client. It reports
 * success, or the first error as a failed Result, instead of throwing.
 */
package com.alberio.data.messagingstream

import com.alberio.core.session.SessionRepository
import com.alberio.domain.messagingstream.StreamClientIntegration
import com.alberio.domain.messagingstream.StreamTokenProviderFactory
import com.alberio.domain.messagingstream.model.BlockedUser
import com.alberio.domain.messagingstream.model.ChannelToDelete
import com.alberio.domain.messagingstream.model.toKotlinResult
import com.alberio.profile.ProfileRepository
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.await
import java.util.Date

import io.getstream.chat.android.client.ChatClient

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun ChatClient.deleteChannels(
    channelsToDelete: List<ChannelToDelete?>,
): Result<Unit> {
    return try {
        // coroutineScope waits for every child. If one hide fails, its siblings are cancelled and
        // the exception is rethrown to the catch below. An empty list finishes at once with
        // success.
        coroutineScope {
            channelsToDelete
                .filterNotNull()
                .filter { it.id != null && it.type != null }
                .map { channelToDelete ->
                    async {
                        // The filter above already dropped entries missing a type or id, so these
                        // throws only turn the fields into non-null values.
                        val channelType = channelToDelete.type ?: throw Exception("Channel type is null")
                        val channelId = channelToDelete.id ?: throw Exception("Channel id is null")
                        channel(
                            channelType = channelType,
                            channelId = channelId,
                        ).hide(true).await()
                    }
                }.awaitAll()
        }
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/**
 * The app's side of the Stream chat client: connects the signed-in user with a token from the
 * factory, and turns the client's blocking, hiding and unread-count calls into domain values.
 */
class StreamClientIntegrationImpl(
    private val chatClient: ChatClient,
    private val sessionRepository: SessionRepository,
    private val tokenProviderFactory: StreamTokenProviderFactory,
    private val profileRepository: ProfileRepository,
) : StreamClientIntegration {

    /** Connects the user of a stored session, with the name and image of their profile. */
    override suspend fun init() {
        val userId = sessionRepository.getUserId()
        if (!sessionRepository.isUserLogged() || userId == null || chatClient.getCurrentUser()?.id == userId) return
        val profile = runCatching { profileRepository.getProfile(userId).firstOrError().await() }.getOrNull()
        connectUser(userId, profile?.name ?: sessionRepository.getUserName(), profile?.image?.thumbnail)
    }

    override suspend fun disconnectUser() {
        chatClient.disconnect(flushPersistence = true).await()
    }

    override suspend fun connectUser(userId: String, username: String?, image: String?) {
        val user = User(id = userId, name = username.orEmpty(), image = image.orEmpty())
        chatClient.connectUser(user, tokenProviderFactory.create(userId)).await()
    }

    /** Each blocked user with the name and image of their public profile (empty when it can't be read). */
    override suspend fun getBlockedUsers(): Result<List<BlockedUser>> =
        chatClient.queryBlockedUsers().await().toKotlinResult().map { blocks ->
            blocks.map { block ->
                val profile = runCatching { profileRepository.getPublicProfile(block.userId).await() }.getOrNull()
                BlockedUser(
                    userId = block.userId,
                    blockedAt = block.blockedAt ?: Date(),
                    name = profile?.name.orEmpty(),
                    profileImage = profile?.image?.thumbnail,
                )
            }
        }

    override suspend fun blockUser(userId: String, blockedUserId: String): Result<Unit> =
        chatClient.blockUser(blockedUserId).await().toKotlinResult().map { }

    override suspend fun unblockUser(userId: String, blockedUserId: String): Result<Unit> =
        chatClient.unblockUser(blockedUserId).await().toKotlinResult()

    override suspend fun deleteConversations(channelsToDelete: List<ChannelToDelete?>): Result<Unit> =
        chatClient.deleteChannels(channelsToDelete)

    override fun listenCountUnreadMessagesChanges(): Flow<Int> =
        chatClient.clientState.user.map { it?.totalUnreadCount ?: 0 }.distinctUntilChanged()
}
