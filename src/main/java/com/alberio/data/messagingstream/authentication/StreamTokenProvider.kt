/*
 * Supplies the chat client with a session token for one fixed user ID, fetched from the messaging
 * service only while the current session belongs to that user. loadToken blocks its thread on the
 * fetch, and any failure is logged and yields an empty string instead of an exception.
 */
package com.alberio.data.messagingstream.authentication

import com.alberio.core.session.SessionRepository
import com.alberio.data.messagingstream.model.UserDto
import com.alberio.data.messagingstream.network.MessagingStreamService
import io.getstream.chat.android.client.token.TokenProvider
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class StreamTokenProvider(
    private val userId: String,
    private val messagingStreamService: MessagingStreamService,
    private val sessionRepository: SessionRepository
) : TokenProvider {

    private suspend fun fetchSessionTokenStream(userId: String): String {
        // Checked on every call, so a provider created for an earlier session stops issuing tokens
        // once the session user changes.
        if (sessionRepository.getUserId() != userId) {
            Timber.e(
                StreamTokenProviderException(
                    Throwable("User ID mismatch: expected ${sessionRepository.getUserId()}, got $userId")
                )
            )
            return ""
        }
        return try {
            val user = UserDto(userId)
            messagingStreamService
                .getSessionToken(user)
                .sessionToken
        } catch (exception: Exception) {
            Timber.e(StreamTokenProviderException(exception))
            ""
        }
    }

    override fun loadToken(): String = runBlocking { fetchSessionTokenStream(userId) }
}
