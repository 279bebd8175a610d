package com.fenlelia.messaging.core.common.data.base.session

import com.fenlelia.messaging.core.common.data.exceptions.LoginRequiredException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate
import kotlinx.coroutines.rx2.await

/**
 * An Agent that makes sure we are logged in to messaging service
 */
class AuthenticatedAgent(private val sessionProvider: SessionProvider) {

    /**
     * Execute a piped command on the Session
     */
    fun <T> executeWithSession(function: (SessionMessaging) -> Observable<T>): Observable<T> {
        // An empty session id is treated as logged out: the value is filtered away and the stream
        // fails with LoginRequiredException instead of running the command.
        return sessionProvider
            .session
            .filter(isValidSession)
            .switchIfEmpty(Observable.error(LoginRequiredException.create()))
            .flatMap(function)
    }

    /**
     * Execute a piped command on the Session
     */
    fun <T> executeSingleWithSession(function: (SessionMessaging) -> Single<T>): Single<T> {
        // Single cannot be empty, so validity is checked inside flatMap and an invalid session
        // becomes an error directly.
        return sessionProvider
            .singleSession
            .flatMap { if (isValidSession.test(it)) function(it) else Single.error(LoginRequiredException()) }
    }

    /**
     * Execute a piped command on the Session in flowable format
     */
    fun <T> executeFlowableWithSession(function: (SessionMessaging) -> Flowable<T>): Flowable<T> {
        // Same session check as the Observable variant; BUFFER keeps every session emission when
        // the consumer is slower.
        return sessionProvider
            .session
            .filter(isValidSession)
            .switchIfEmpty(Observable.error(LoginRequiredException.create()))
            .toFlowable(BackpressureStrategy.BUFFER)
            .flatMap(function)
    }

    /**
     * Get the current local SessionMessaging or suspend asynchronously
     * until it is available
     */
    suspend fun getSessionMessaging(): SessionMessaging {
        // Returns the session as emitted, without the id check, so callers may receive one with an
        // empty id.
        return sessionProvider.singleSession.await()
    }

    /**
     * Predicate to filter and not execute the command if we do not have a valid session
     */
    private val isValidSession: Predicate<SessionMessaging>
        get() = Predicate<SessionMessaging> {
            // Only the id is checked; any non-empty id counts as valid.
            it.id.isNotEmpty()
        }
}
