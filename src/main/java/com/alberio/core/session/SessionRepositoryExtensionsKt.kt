/*
 * Helpers that run an Rx action only when the repository reports a logged-in session, and
 * otherwise return a stream that fails with UserNotLoggedException. The JvmName annotation fixes
 * the class name that Java callers use to reach these functions.
 */
@file:JvmName("SessionRepositoryExtensionsKt")

package com.alberio.core.session

import com.alberio.core.errors.exceptions.UserNotLoggedException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

fun SessionRepository.mapLoggedUserCompletable(
    loggedAction: (SessionStatus.Logged) -> Completable
): Completable =
    when (val sessionRepository = this.getSessionStatus()) {
        is SessionStatus.Logged -> loggedAction(sessionRepository)
        // The status is read once, when this function is called rather than when the result is
        // subscribed to, so a later login does not clear the returned error.
        SessionStatus.NotLogged -> Completable.error(UserNotLoggedException)
    }

fun <T> SessionRepository.mapLoggedUserSingle(
    loggedAction: (SessionStatus.Logged) -> Single<T>
): Single<T> =
    when (val sessionRepository = this.getSessionStatus()) {
        is SessionStatus.Logged -> loggedAction(sessionRepository)
        SessionStatus.NotLogged -> Single.error(UserNotLoggedException)
    }
