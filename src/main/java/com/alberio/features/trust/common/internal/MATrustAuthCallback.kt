/*
 * Supplies the trust SDK with the current user's authentication status through a callback. The
 * session's user id is turned into an SDRN, and with none the user is reported anonymous.
 * Otherwise a token comes from an in-memory cache tied to the SDRN it was fetched for, or from the
 * trust auth service, which refills that cache on success. The result is delivered after
 * applySchedulers, and the subscription's disposable is dropped.
 */
package com.alberio.features.trust.common.internal

import com.fenlelia.trust.common.core.config.TrustAnonymousUser
import com.fenlelia.trust.common.core.config.TrustAuthCallback
import com.fenlelia.trust.common.core.config.TrustAuthenticatedUser
import com.fenlelia.trust.common.core.config.TrustUserAuthStatus
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.ignoreDisposable
import com.alberio.core.rx.toSingle
import com.alberio.core.session.SessionRepository
import com.alberio.core.tracking.toUserSdrn
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class MATrustAuthCallback(
    private val sessionRepository: SessionRepository,
    private val trustAuthService: TrustAuthService,
) : TrustAuthCallback {

    /**
     * Last token fetched from the server, usable only while trustTokenSdrn matches the current
     * user.
     */
    private var trustToken: String? = null

    /**
     * SDRN the cached token belongs to; both fields are written together in trustTokenFromServer.
     */
    private var trustTokenSdrn: String? = null

    /**
     * Read fresh on each access, so a logout or user switch is seen on the next call; null when no
     * user id is stored.
     */
    private val currentUserSdrn: String? get() = sessionRepository.getUserId()?.toUserSdrn()

    private val trustTokenFromServer: Single<String>
        get() {
            // Without a logged-in user the Single fails with UserNotLoggedException and the
            // service is not called.
            val currentUserSdrn = currentUserSdrn ?: return Single.error(UserNotLoggedException)
            return trustAuthService.getToken(TrustTokenRequestBody(currentUserSdrn))
                .map { it.token }
                .doOnSuccess {
                    // The cache is written only on success, so a failed request keeps the previous
                    // token and SDRN.
                    trustToken = it
                    trustTokenSdrn = currentUserSdrn
                }
        }

    override fun getUserAuthStatus(
        unauthorized: Boolean,
        authStatus: (TrustUserAuthStatus) -> Unit,
        failure: (Throwable) -> Unit,
    ) {
        // With no session, TrustAnonymousUser is reported at once and no request is made.
        val sdrnUserId = currentUserSdrn
            ?: return authStatus(TrustAnonymousUser)

        // The cached token is reused unless the previous request was rejected as unauthorized
        // or the token was fetched for a different user
        ((if (unauthorized || trustTokenSdrn != sdrnUserId) null else trustToken)?.toSingle() ?: trustTokenFromServer)
            .applySchedulers()
            .subscribeBy(
                onSuccess = { token -> authStatus(TrustAuthenticatedUser(sdrnUserId, token)) },
                onError = { throwable -> failure(throwable) },
            ).ignoreDisposable()
    }
}
