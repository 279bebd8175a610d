/*
 * Checks, sets and clears a block on another user through the block repository. Each call runs
 * inside the authenticated agent's session so that the session id is supplied, and each maps the
 * repository's isBlockedUser response to a Boolean. Closing the session is forwarded to the
 * repository.
 */
package com.oblera.domain.messaging.agent

import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.repositories.repository.BlockRepository
import com.oblera.domain.messaging.usecases.CloseSession
import io.reactivex.Observable

class BlockAgent(
    internal val blockRepository: BlockRepository,
    private val authenticatedAgent: AuthenticatedAgent
): CloseSession {

    override fun closeSession() {
        blockRepository.closeSession()
    }

    /**
     * An empty userId answers false at once, without opening a session or calling the repository.
     */
    fun isBlocked(userId: String): Observable<Boolean> = if (userId.isEmpty()) Observable.just(false) else
        authenticatedAgent.executeWithSession { session -> blockRepository.isUserBlocked(session.id, userId).map { it.isBlockedUser } }

    fun blockUser(userId: String): Observable<Boolean> {
        return authenticatedAgent.executeWithSession { session -> blockRepository.blockUser(session.id, userId).map { it.isBlockedUser } }
    }

    fun unblockUser(userId: String): Observable<Boolean> {
        // The flag is inverted, so true means the user is no longer blocked.
        return authenticatedAgent.executeWithSession { session -> blockRepository.unblockUser(session.id, userId).map { !it.isBlockedUser } }
    }
}
