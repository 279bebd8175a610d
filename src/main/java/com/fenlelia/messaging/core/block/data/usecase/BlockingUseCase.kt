/*
 * Wraps BlockAgent's block, unblock and block-status calls as Observable<Boolean>, falling back to
 * a single false emission when the user id is null or the agent returns null.
 */
package com.fenlelia.messaging.core.block.data.usecase

import com.fenlelia.messaging.core.block.data.BlockAgent
import com.fenlelia.messaging.core.common.data.utils.Mockable
import io.reactivex.Observable

@Mockable
open class BlockingUseCase(
    private val blockAgent: BlockAgent,
) {
    open fun blockUser(userId: String?): Observable<Boolean> {
        return if (userId != null) {
            // Callers cannot tell this fallback false from a false emitted by the agent itself.
            blockAgent.blockUser(userId) ?: Observable.just(false)
        } else {
            Observable.just(false)
        }
    }

    open fun isBlockedUser(userId: String?): Observable<Boolean> {
        return if (userId != null) {
            blockAgent.isBlocked(userId) ?: Observable.just(false)
        } else {
            Observable.just(false)
        }
    }

    open fun unblockUser(userId: String?): Observable<Boolean> {
        return if (userId != null) {
            blockAgent.unblockUser(userId) ?: Observable.just(false)
        } else {
            Observable.just(false)
        }
    }
}
