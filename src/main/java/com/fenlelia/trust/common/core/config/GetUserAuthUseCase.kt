/*
 * Turns the host's callback-based auth status lookup into a suspending call, resuming the
 * coroutine with the reported status or error.
 */
package com.fenlelia.trust.common.core.config

import com.fenlelia.trust.common.core.util.resumeIfActive
import com.fenlelia.trust.common.core.util.resumeWithExceptionIfActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * UseCase managing the retrieval of new auth status for a user or a refreshed auth token in case it is expired.
 */
class GetUserAuthUseCase(private var authCallback: TrustAuthCallback) {

    /**
     * refreshToken is passed as the callback's unauthorized flag, which asks the host for a new
     * status.
     */
    suspend operator fun invoke(refreshToken: Boolean = false): TrustUserAuthStatus = suspendCancellableCoroutine {
        authCallback.getUserAuthStatus(
            refreshToken, it::resumeIfActive, it::resumeWithExceptionIfActive
        )
    }
}
