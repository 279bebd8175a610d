/*
 * Exposes block, unblock and block-status checks as Boolean streams. Each repository call runs
 * inside the session that AuthenticatedAgent supplies, with session.id as the acting user. Closing
 * the session is passed on to the repository.
 */
package com.fenlelia.messaging.core.block.data

import com.fenlelia.messaging.core.common.data.base.session.AuthenticatedAgent
import com.fenlelia.messaging.core.common.data.usecase.CloseSession
import io.reactivex.Observable

class BlockAgent(
    private val blockRepository: BlockRepository,
    private val authenticatedAgent: AuthenticatedAgent
) : CloseSession {

    override fun closeSession() {
        blockRepository.closeSession()
    }

    fun blockUser(userId: String): Observable<Boolean> {
        return authenticatedAgent.executeWithSession { session ->
            blockRepository.blockUser(session.id, userId).map {
                it.isBlockedUser
            }
        }
    }

    /**
     * Emits true when the repository reports the user as no longer blocked, so true means the
     * unblock took effect.
     */
    fun unblockUser(userId: String): Observable<Boolean> {
        return authenticatedAgent.executeWithSession { session ->
            blockRepository.unblockUser(session.id, userId).map { blockUserDTO ->
                !blockUserDTO.isBlockedUser
            }
        }
    }

    fun isBlocked(userId: String): Observable<Boolean> {
        return if (userId.isNotEmpty()) {
            authenticatedAgent.executeWithSession { session ->
                blockRepository.isUserBlocked(session.id, userId).map {
                    it.isBlockedUser
                }
            }
        } else {
            // An empty id skips both the session and the repository and reports the user as not
            // blocked.
            Observable.just(false)
        }
    }
}
