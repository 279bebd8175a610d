/*
 * Builds token providers that share one session repository and messaging service, either for a
 * given user ID or for the currently signed-in one.
 */
package com.alberio.data.messagingstream.authentication

import com.alberio.core.session.SessionRepository
import com.alberio.data.messagingstream.network.MessagingStreamService
import com.alberio.domain.messagingstream.StreamTokenProviderFactory
import io.getstream.chat.android.client.token.TokenProvider

class StreamTokenProviderFactoryImpl(
    private val sessionRepository: SessionRepository,
    private val messagingStreamService: MessagingStreamService
) : StreamTokenProviderFactory {
    override fun create(userId: String): TokenProvider {
        return StreamTokenProvider(userId, messagingStreamService, sessionRepository)
    }

    override fun create(): TokenProvider {
        // The ID is read once here. A null session gives an empty ID, which never equals a null
        // session ID in the provider's check.
        val currentUserId: String = sessionRepository.getUserId().orEmpty()
        return create(currentUserId)
    }
}
